/*
 * Streams an XMLTV document through a SAX handler and turns each programme element into an
 * EpgProgramme; asEntity then maps one of those to a stored ProgramInfo. The handler keeps the
 * current programme's fields and a text buffer across callbacks. startElement resets the buffer
 * and, on a programme, reads its channel and times and clears title and desc. endElement keeps the
 * first title and the first desc and emits the programme when it closes. parseTime turns XMLTV
 * timestamps into epoch milliseconds.
 */
package app.epg

import app.model.ProgramInfo
import app.util.normalizeChannelId
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler
import xtream.model.EpgProgramme

/**
 * Reads the programme elements of an XMLTV document: channel, start and stop
 * ("yyyyMMddHHmmss +hhmm"; UTC when the offset is missing), title and desc. A programme whose
 * channel or times can't be read is skipped.
 */
class XmltvParser {
    fun parse(input: InputStream): List<EpgProgramme> {
        val programmes = ArrayList<EpgProgramme>()
        // The handler and its fields exist for one parse call only, so an XmltvParser keeps no
        // state between documents.
        SAXParserFactory.newInstance().newSAXParser().parse(input, object : DefaultHandler() {
            private var channel: String? = null
            private var start: Long? = null
            private var stop: Long? = null
            private var title: String? = null
            private var description: String? = null
            private val text = StringBuilder()

            override fun startElement(uri: String?, localName: String?, qName: String, attributes: Attributes) {
                // Clearing at every start tag means an element's buffer holds only text after its
                // own start tag; text split over several characters calls is joined.
                text.setLength(0)
                if (qName == "programme") {
                    channel = attributes.getValue("channel")
                    start = parseTime(attributes.getValue("start"))
                    stop = parseTime(attributes.getValue("stop"))
                    title = null
                    description = null
                }
            }

            override fun characters(ch: CharArray, start: Int, length: Int) {
                text.append(ch, start, length)
            }

            override fun endElement(uri: String?, localName: String?, qName: String) {
                when (qName) {
                    "title" -> if (title == null) title = text.toString().trim()
                    "desc" -> if (description == null) description = text.toString().trim()
                    "programme" -> {
                        val channelId = channel
                        val startMillis = start
                        val stopMillis = stop
                        // A missing or unreadable channel, start or stop drops the programme. A
                        // missing title becomes an empty string, and a missing desc stays null.
                        if (channelId != null && startMillis != null && stopMillis != null) {
                            programmes.add(EpgProgramme(channelId, title.orEmpty(), description, startMillis, stopMillis))
                        }
                    }
                }
                // Clearing after each end tag keeps text that follows a closing tag out of the
                // next element's value.
                text.setLength(0)
            }
        })
        return programmes
    }

    private fun parseTime(value: String?): Long? {
        val trimmed = value?.trim() ?: return null
        // Fewer than 14 characters cannot hold yyyyMMddHHmmss, so the value is refused.
        if (trimmed.length < 14) return null
        // Anything past the first 14 characters is taken as the offset. Digits directly followed
        // by "+0200" still parse, because the offset is re-joined with a single space, and the
        // time is read two hours earlier in UTC.
        val withZone = trimmed.length > 14
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state.
        // Locale.US keeps the digit parsing independent of the device locale.
        val format = SimpleDateFormat(if (withZone) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss", Locale.US)
        // UTC applies only when no offset is given; with an offset, the parsed Z value sets the
        // instant.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(if (withZone) trimmed.substring(0, 14) + " " + trimmed.substring(14).trim() else trimmed)?.time
        } catch (e: ParseException) {
            null
        }
    }
}

/**
 * The stored row for a parsed programme, under the channel id the channel list stores; null without
 * one, or unless it starts after the epoch and ends after it starts.
 */
fun EpgProgramme.asEntity(): ProgramInfo? {
    // A start of zero or less, or a stop at or before the start, yields null; for example, start
    // 1000 with stop 1000 is dropped.
    val channel = normalizeChannelId(channelId) ?: return null
    return if (startEpochMillis > 0 && endEpochMillis > startEpochMillis) {
        ProgramInfo(channel, startEpochMillis, endEpochMillis, title, description)
    } else {
        null
    }
}

// The media the stand-in servers play out: a short MPEG transport stream built here (PAT, PMT and
// 1.2 s of silent MPEG-1 Layer III audio, 48 kHz mono), and an HLS playlist naming it.
package servers

import java.io.ByteArrayOutputStream

object MediaFile {
    private const val PMT_PID = 0x1000
    private const val AUDIO_PID = 0x100
    private const val FRAMES = 50
    private const val FRAME_TICKS = 2160L // 1152 samples at 48 kHz, in 90 kHz ticks

    val mpegTs: ByteArray by lazy { build() }

    /** A finished HLS media playlist of one segment: the transport stream under [segment]. */
    fun playlist(segment: String): String =
        "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
            "#EXTINF:%.3f,\n%s\n#EXT-X-ENDLIST\n".format(FRAMES * FRAME_TICKS / 90000.0, segment)

    private fun build(): ByteArray {
        val out = ByteArrayOutputStream()
        // program 1 -> PMT on PMT_PID; PMT: PCR on AUDIO_PID, one stream of type 3 (MPEG-1 audio)
        out.write(psiPacket(0, section(0x00, bytes(0x00, 0x01, 0xE0 or (PMT_PID shr 8), PMT_PID and 0xFF))))
        out.write(psiPacket(PMT_PID, section(0x02, bytes(
            0xE0 or (AUDIO_PID shr 8), AUDIO_PID and 0xFF, 0xF0, 0x00,
            0x03, 0xE0 or (AUDIO_PID shr 8), AUDIO_PID and 0xFF, 0xF0, 0x00,
        ))))
        // MPEG-1 Layer III, 32 kbit/s, 48 kHz, mono: 96 bytes; zero side info decodes as silence
        val frame = ByteArray(96).also { bytes(0xFF, 0xFB, 0x14, 0xC0).copyInto(it) }
        for (i in 0 until FRAMES) {
            val pts = 90000L + i * FRAME_TICKS
            val pes = ByteArrayOutputStream()
            pes.write(bytes(0x00, 0x00, 0x01, 0xC0, 0x00, 8 + frame.size, 0x80, 0x80, 0x05))
            pes.write(bytes(
                0x21 or ((pts shr 29).toInt() and 0x0E), (pts shr 22).toInt() and 0xFF,
                ((pts shr 14).toInt() and 0xFE) or 1, (pts shr 7).toInt() and 0xFF, ((pts shl 1).toInt() and 0xFE) or 1,
            ))
            pes.write(frame)
            out.write(packet(AUDIO_PID, i, pes.toByteArray(), pcr = pts - 9000))
        }
        return out.toByteArray()
    }

    /** A PSI section with its header (table id extension 1, version 0) and MPEG-2 CRC. */
    private fun section(tableId: Int, body: ByteArray): ByteArray {
        val length = 5 + body.size + 4
        val head = bytes(tableId, 0xB0 or (length shr 8), length and 0xFF, 0x00, 0x01, 0xC1, 0x00, 0x00) + body
        val crc = crc32(head)
        return head + bytes(crc ushr 24, (crc ushr 16) and 0xFF, (crc ushr 8) and 0xFF, crc and 0xFF)
    }

    private fun psiPacket(pid: Int, section: ByteArray): ByteArray =
        ByteArray(188) { 0xFF.toByte() }.also { p ->
            bytes(0x47, 0x40 or (pid shr 8), pid and 0xFF, 0x10, 0x00).copyInto(p)
            section.copyInto(p, 5)
        }

    /** One packet starting a PES: an adaptation field carries the PCR and the stuffing. */
    private fun packet(pid: Int, counter: Int, payload: ByteArray, pcr: Long): ByteArray {
        val p = ByteArray(188) { 0xFF.toByte() }
        bytes(0x47, 0x40 or (pid shr 8), pid and 0xFF, 0x30 or (counter and 0x0F), 183 - payload.size, 0x10).copyInto(p)
        bytes(
            (pcr shr 25).toInt() and 0xFF, (pcr shr 17).toInt() and 0xFF, (pcr shr 9).toInt() and 0xFF,
            (pcr shr 1).toInt() and 0xFF, ((pcr.toInt() and 1) shl 7) or 0x7E, 0x00,
        ).copyInto(p, 6)
        payload.copyInto(p, 188 - payload.size)
        return p
    }

    private fun crc32(data: ByteArray): Int {
        var crc = -1
        for (b in data) {
            crc = crc xor ((b.toInt() and 0xFF) shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
        }
        return crc
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}

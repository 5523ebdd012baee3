/*
 * On each resume, invokeSuspend stores the delivered value in result and sets the sign bit of
 * label. It then calls owner.refreshEpg again with a null first argument and this object. The
 * object's fields keep an EpgRepository, an object, an Iterator and two longs across suspensions.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

// Suspend state of EpgRepository.refreshEpg
public final class UpdateContinuation extends ContinuationImpl {
    public EpgRepository L$0;
    public Object L$1;
    public Iterator L$2;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final EpgRepository owner;

    public UpdateContinuation(EpgRepository epgRepository, ContinuationImpl cVar) {
        super(cVar);
        this.owner = epgRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The first argument is always null on resume, so refreshEpg must take its progress from
        // this object's fields rather than that argument.
        return this.owner.refreshEpg(null, this);
    }
}

// Stand-in for androidx.collection.MutableScatterMap under the lowered name o.G_2 (shape only: the
// merged library kinds of app.playback.DisposeTask remove a key with k).
package o;

public class G_2 extends java.util.HashMap<Object, Object> {
    public Object k(Object key) {
        return remove(key);
    }
}

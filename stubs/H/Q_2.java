// Stand-in for Compose foundation's HandleState under the lowered name H.Q_2.
package H;

public enum Q_2 {
    None, Selection, Cursor
}

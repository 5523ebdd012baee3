// Stand-in for a WorkManager constraint controller under the lowered name x2.m_2 (only named in the
// "Constraints changed" log line of app.prefs.ConstraintsChangedLogger).
package x2;

public final class m_2 {
}

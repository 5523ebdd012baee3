// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterElement under the name
// app.session.BackendUrlBuilder: the modifier app.session.Launcher chains for a requester
// (app.session.Category). The stand-in requester reaches no Compose node, so it chains the empty
// modifier.
package app.session;

public final class BackendUrlBuilder extends n0.Modifier {
    public final Category requester;

    public BackendUrlBuilder(Category requester) {
        super(androidx.compose.ui.Modifier.Companion);
        this.requester = requester;
    }
}

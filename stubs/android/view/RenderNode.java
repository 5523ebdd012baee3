// Stand-in for the platform's hidden android.view.RenderNode of API 23-28, which the android jar of
// this build (API 35) no longer has; graphics.DisplayListHelper (Compose UI's helper for those APIs)
// calls destroyDisplayListData(). Nothing creates one.
package android.view;

public final class RenderNode {
    private RenderNode() {
    }

    public void destroyDisplayListData() {
    }
}

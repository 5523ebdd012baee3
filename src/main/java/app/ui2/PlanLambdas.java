/*
 * Wraps each shared PlanContent instance in an h0.f_2, built once at class load with its own fixed
 * integer and false. SubscribeScreen passes showQrFullScreenLambda from here instead of building a
 * wrapper itself.
 */
package app.ui2;

public abstract class PlanLambdas {
    public static final h0.f_2 doneLambda;
    public static final h0.f_2 plansLambda;
    public static final h0.f_2 scanQrCodeLambda;
    public static final h0.f_2 showQrFullScreenLambda;
    public static final h0.f_2 visitWebsiteLambda;

    static {
        // Reading PlanContent.done runs PlanContent's static block first, so all five instances
        // are non-null here.
        PlanContent planContent = PlanContent.done;
        doneLambda = new h0.f_2(1423489733, planContent, false);
        PlanContent planContent2 = PlanContent.scanQrCode;
        scanQrCodeLambda = new h0.f_2(-330217998, planContent2, false);
        PlanContent planContent3 = PlanContent.visitWebsite;
        visitWebsiteLambda = new h0.f_2(-2021874958, planContent3, false);
        PlanContent planContent4 = PlanContent.plans;
        plansLambda = new h0.f_2(-1366435533, planContent4, false);
        PlanContent planContent5 = PlanContent.showQrFullScreen;
        showQrFullScreenLambda = new h0.f_2(268713800, planContent5, false);
    }
}

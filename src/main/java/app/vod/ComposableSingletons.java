/*
 * Holds six f_2 objects built once when the class is initialised. Each pairs an int key with one
 * of the shared ContentLambda or VodListItems instances and false. Reading those instances first
 * in the static block initialises ContentLambda and VodListItems before any f_2 is constructed.
 * Callers share these objects instead of creating new ones.
 */
package app.vod;

import h0.f_2;

public abstract class ComposableSingletons {
    public static final f_2 lambdaStyleA;
    public static final f_2 lambdaStyleB;
    public static final f_2 lambdaStyleC;
    public static final f_2 lambdaStyleD;
    public static final f_2 lambdaStyleE;
    public static final f_2 lambdaStyleF;

    static {
        ContentLambda contentLambda = ContentLambda.firstLambda;
        ContentLambda contentLambda2 = ContentLambda.secondLambda;
        ContentLambda contentLambda3 = ContentLambda.thirdLambda;
        ContentLambda contentLambda4 = ContentLambda.fourthLambda;
        VodListItems vodListItems = VodListItems.placeholderItem;
        VodListItems vodListItems2 = VodListItems.emptyMoviesItem;

        // Styles A to D wrap ContentLambda kinds 0 to 3 in order, so A and B show "A–Z" and C and
        // D show "Rating".
        lambdaStyleA = new f_2(-1040256448, contentLambda, false);
        lambdaStyleB = new f_2(-1024393193, contentLambda2, false);
        lambdaStyleC = new f_2(-339202647, contentLambda3, false);
        lambdaStyleD = new f_2(2020483520, contentLambda4, false);
        lambdaStyleE = new f_2(-1917173045, vodListItems, false);
        lambdaStyleF = new f_2(-731671244, vodListItems2, false);
    }
}

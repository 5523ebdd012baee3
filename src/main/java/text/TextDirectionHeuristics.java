/*
 * Holds three shared TextDirectionHeuristicImpl instances: LTR and RTL take no Category and differ
 * only in their flag, while FIRSTSTRONG_LTR takes Category.INSTANCE with the flag false.
 */
package text;

import runtime.TextDirectionHeuristicImpl;

public abstract class TextDirectionHeuristics {

    public static final TextDirectionHeuristicImpl LTR;
    public static final TextDirectionHeuristicImpl RTL;
    public static final TextDirectionHeuristicImpl FIRSTSTRONG_LTR;

    static {
        LTR = new TextDirectionHeuristicImpl((Category) null, false);
        RTL = new TextDirectionHeuristicImpl((Category) null, true);
        FIRSTSTRONG_LTR = new TextDirectionHeuristicImpl(Category.INSTANCE, false);
    }

}

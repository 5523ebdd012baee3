/*
 * Fixed list of four Plan entries, handed to o_2.V as an array; PlanContent iterates it in this
 * order.
 */
package app.ui2;

import g4.o_2;

import java.util.List;

public abstract class PlanCatalog {
    public static final List plans = o_2.V(new Plan[]{new Plan(1, 1000, "1_month", "1 Month"), new Plan(3, 2000, "3_month", "3 Month"), new Plan(6, 3000, "6_month", "6 Month"), new Plan(12, 4000, "12_month", "12 Month")});
}

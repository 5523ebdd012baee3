/*
 * Callback contract, on top of i_2, that receives a pointer event together with its pass, plus a
 * separate reset signal.
 */
package app.pointer;

import D.e0_2;

import H0.n_2;

import N0.i_2;

public interface PointerEventHandler
extends i_2 {
    public void onPointerEvent(e0_2 event, n_2 pass);

    public void onReset();
}

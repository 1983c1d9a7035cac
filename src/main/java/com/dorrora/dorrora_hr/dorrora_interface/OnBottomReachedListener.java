/*
 * Declares a single-method callback that receives an int position from its caller.
 */
package com.dorrora.dorrora_hr.dorrora_interface;

public interface OnBottomReachedListener {

    void onBottomReached(int position);

}

/*
 * Declares an empty class in the push package; it has no members.
 */
package com.lanrotix.jojo.ui.activity.push;

public class MipushActivity {

}

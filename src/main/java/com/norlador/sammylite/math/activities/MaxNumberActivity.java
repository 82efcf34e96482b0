package com.norlador.sammylite.math.activities;

/**
 * Compares the given numbers by selecting the largest one.
 *
 */
public class MaxNumberActivity extends CompareActivity {

    /**
     * Simple constructor for the max number selection.
     */
    public MaxNumberActivity() {
        // false makes CompareActivity use the largest shown number as the answer.
        super(false);
    }

}

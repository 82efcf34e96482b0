package com.norlador.sammylite.math.activities;

/**
 * The simple subtraction game.
 *
 */
public class SubtractionActivity extends OperationActivity {

    /**
     * Simple constructor.
     */
    public SubtractionActivity() {
        // false makes OperationActivity put the sum on the left, turning the game into
        // subtraction.
        super(false);
    }

}

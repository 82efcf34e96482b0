package com.norlador.sammylite.math.activities;

/**
 * The activity for adding two numbers until an upper threshold.
 *
 */
public class AdditionActivity extends OperationActivity {

    /** The simple constructor for an addition game. */
    public AdditionActivity() {
        // true makes OperationActivity show the plus operator and use the sum as the answer.
        super(true);
    }

}

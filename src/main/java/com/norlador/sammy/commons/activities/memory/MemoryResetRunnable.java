package com.norlador.sammy.commons.activities.memory;

/**
 * The reset runnable which will be scheduled after every finished round and which will reset
 * the view and setup a new round.
 *
 */
final class MemoryResetRunnable implements Runnable {

    /**
     * The parent activity.
     */
    private AbstractMemoryActivity activity;

    /**
     * Creates a new reset runnable for the given parent activity.
     *
     * @param memoryActivity the parent activity
     */
    MemoryResetRunnable(final AbstractMemoryActivity memoryActivity) {
        activity = memoryActivity;
    }

    @Override
    public final void run() {
        // Drops any other queued post of this runnable, so one finished round rebuilds the board
        // only once.
        activity.handler.removeCallbacks(this);
        activity.setupBoard();
    }

}

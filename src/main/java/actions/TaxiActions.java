/*
 * Holds the single intent action name for a taxi reservation.
 */
package actions;

public class TaxiActions {
    public static final String TAXI_RESERVATION_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

    private TaxiActions() {
    }
}

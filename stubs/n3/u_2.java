// Stand-in for Play Billing's log entry builders (the billing service is not rebuilt).
package n3;

public final class u_2 {
    public static String a(int reason, int operation, BillingResult result) {
        return "failure reason=" + reason + " operation=" + operation + " " + result;
    }

    public static String b(int operation) {
        return "success operation=" + operation;
    }
}

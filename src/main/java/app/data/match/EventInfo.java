package app.data.match;

/**
 * Extends BaseInfo with five string fields, all null until assigned.
 */
public final class EventInfo extends BaseInfo {
    public String venue;
    public String date;
    public String stage;
    public String round;
    public String time;
}

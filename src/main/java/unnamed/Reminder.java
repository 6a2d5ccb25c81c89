/*
 * One immutable reminder. toJson writes it as a JSON object, and the static toJson joins a list
 * into array text. equals and hashCode cover all six fields, so two reminders are equal only when
 * every field matches.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

/**
 * One reminder. kindName is the ReminderKind's name, or null for the default sound. Stored as a
 * JSON object in an array (see ObderelUtilsKt.parseReminders, which reads what toJson writes).
 */
public final class Reminder {
    /**
     * deleteReminder finds a reminder by this id.
     */
    public final long id;
    public final String title;
    public final String subtitle;
    public final Schedule schedule;
    public final boolean enabled;
    public final String kindName;

    public Reminder(long id, String title, String subtitle, Schedule schedule, boolean enabled, String kindName) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.schedule = schedule;
        this.enabled = enabled;
        this.kindName = kindName;
    }

    /**
     * All other fields are passed over unchanged, so only enabled differs from the original.
     */
    public final Reminder withEnabled(boolean enabled) {
        return new Reminder(this.id, this.title, this.subtitle, this.schedule, enabled, this.kindName);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject item = new JSONObject();
        item.put("id", this.id);
        item.put("name", this.title);
        // A null subtitle and an empty one write the same JSON, so the two cannot be told apart
        // after a round trip.
        item.put("why", this.subtitle == null ? "" : this.subtitle);
        item.put("on", this.enabled);
        // A null kind is left out; the reader takes a missing "sound" as no sound chosen.
        if (this.kindName != null) {
            item.put("sound", this.kindName);
        }
        // The schedule must be non-null and either a DailySchedule or an IntervalSchedule.
        // Anything else falls into the else branch and fails on the cast or on reading minutes.
        if (this.schedule instanceof DailySchedule) {
            item.put("kind", "daily");
            // The time is written as its toString text under "at".
            item.put("at", ((DailySchedule) this.schedule).time.toString());
        } else {
            IntervalSchedule interval = (IntervalSchedule) this.schedule;
            item.put("kind", "interval");
            item.put("minutes", interval.minutes);
            item.put("from", interval.startTime.toString());
            // An interval writes its minutes plus the "from" and "until" times as text.
            item.put("until", interval.endTime.toString());
        }
        return item;
    }

    /** The JSON array text parseReminders reads back. */
    public static String toJson(List<Reminder> reminders) {
        JSONArray array = new JSONArray();
        try {
            for (Reminder reminder : reminders) {
                array.put(reminder.toJson());
            }
        } catch (JSONException e) {
            // The checked exception is wrapped as unchecked, so callers need no throws clause. One
            // failing item loses the whole array.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof Reminder)) return false;
        Reminder o = (Reminder) other;
        return this.id == o.id && this.enabled == o.enabled && Objects.equals(this.title, o.title)
                && Objects.equals(this.subtitle, o.subtitle) && Objects.equals(this.schedule, o.schedule)
                && Objects.equals(this.kindName, o.kindName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.subtitle, this.schedule, this.enabled, this.kindName);
    }

    @Override
    public String toString() {
        // The subtitle is left out of this text.
        return "Reminder(id=" + this.id + ", title=" + this.title + ", schedule=" + this.schedule + ", enabled=" + this.enabled + ", kind=" + this.kindName + ")";
    }
}

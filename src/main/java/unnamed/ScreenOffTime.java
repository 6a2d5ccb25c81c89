/*
 * WakeEvent value holding one timestamp. Equality and hash depend only on time, and toString reads
 * ScreenOff(at=...).
 */
package unnamed;

public final class ScreenOffTime implements WakeEvent {
    public final long time;

    public ScreenOffTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenOffTime)) return false;
        ScreenOffTime s = (ScreenOffTime) other;
        return this.time == s.time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "ScreenOff(at=" + this.time + ")";
    }
}

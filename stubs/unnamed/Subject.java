// Stand-in for an observable subject of the renamed copy: publish hands a value to its subscribers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Subject {
    public final List<Observer> observers = new ArrayList<>();

    public void publish(Object value) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.receive(value);
        }
    }
}

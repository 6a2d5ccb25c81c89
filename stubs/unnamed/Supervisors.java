// Stand-in for kotlinx.coroutines SupervisorJob() (renamed).
package unnamed;

public final class Supervisors {
    public static final Job newSupervisor() {
        Job job = new Job(null);
        job.supervisor = true;
        return job;
    }
}

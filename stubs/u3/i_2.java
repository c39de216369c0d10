/*
 * Stand-in for the app set ID client: b is the fallback source whose a() gives its task.
 */
package u3;

public class i_2 {
    public final Fallback b;

    public i_2(c4.i_2 fallbackTask) {
        this.b = new Fallback(fallbackTask);
    }

    public static class Fallback {
        public final c4.i_2 task;

        public Fallback(c4.i_2 task) {
            this.task = task;
        }

        public c4.i_2 a() {
            return task;
        }
    }
}

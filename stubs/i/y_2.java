// Stands in for the shared drawable manager (shrunk name, as AppCompatDrawableManager): a() gives the one instance.
package i;

public final class y_2 {
    private static y_2 instance;

    public final ResourceManager a = new ResourceManager();

    private y_2() {
    }

    public static synchronized y_2 a() {
        if (instance == null) {
            instance = new y_2();
        }
        return instance;
    }
}

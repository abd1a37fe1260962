/*
 * Tick settings with a fixed one-second period of 1000 ms.
 */
package unnamed;

public final class DefaultTickSettings extends TickSettings {

    public DefaultTickSettings() {
        super(1000L);
    }
}

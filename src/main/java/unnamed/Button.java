/*
 * Delays a button's click: while the button is visible, enabled and pressed, each update adds 500
 * to a counter, and once it reaches fillTarget the press ends and the listener gets onClick.
 */
package unnamed;

public final class Button extends ImageLabel {
  public static int fillTarget = 500;
  private int elapsed;

  public final void update(int deltaTime) {
    if (!this.visible) {
      return;
    }
    if (!this.enabled) {
      return;
    }
    if (!this.pressed) {
      return;
    }
    // Ignores deltaTime, so with fillTarget at 10 the first update fires the click.
    elapsed += 500;
    if (elapsed >= fillTarget) {
      this.pressed = false;
      if (listener != null) {
        listener.onClick(this);
      }
    }
  }

  public final void setActive(boolean active) {
    if (!this.visible) return;
    if (!this.enabled) return;
    super.setActive(active);
    if (active) {
      this.elapsed = 0;
    }
  }
}

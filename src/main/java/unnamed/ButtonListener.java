/*
 * Callback a screen implements to react when one of its elements is clicked.
 */
package unnamed;

public interface ButtonListener {

    void onClick(Element element);
}

// Stand-in for Compose's DragAndDropEvent (platform event in field event; compile-only).
package dragdrop;

public class DragEventHolder {
    public Object event;
}

// Stand-in for Compose's MutableState implementation: a plain value holder.
package app.update.download;

public class a1_2 implements l1_2 {
    private Object value;

    public a1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}

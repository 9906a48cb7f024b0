/*
 * Mutable holder that pairs a value with its LoadStatus. A new item starts as PENDING with a null
 * value until the setters change them.
 */
package cn.privaren.pagerlib;

public class PageItem<T> {
    private LoadStatus status;
    private T value;

    public PageItem(){
        status = LoadStatus.PENDING;
    }

    public LoadStatus getStatus() {
        return status;
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}

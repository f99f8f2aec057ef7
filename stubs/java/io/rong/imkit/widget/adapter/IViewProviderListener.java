// Stand-in for RongCloud IM kit: lets an item provider report a click on a part of its item.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}

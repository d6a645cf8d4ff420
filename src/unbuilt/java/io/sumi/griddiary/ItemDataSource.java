/*
 * A two-method contract for parts that accept and expose a MenuItemData; no null rule is declared.
 */
package io.sumi.griddiary;

/**
 * 传递条目数据的接口：setItemData 接收数据，getItemData 返回当前数据。
 */
public interface ItemDataSource {
    void setItemData(MenuItemData data);

    MenuItemData getItemData();
}

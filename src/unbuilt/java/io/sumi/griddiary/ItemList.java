package io.sumi.griddiary;

import java.util.List;

public final class ItemList extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  private static final ItemList DEFAULT_INSTANCE = new ItemList();
  private int bitField0_;
  private int id_;
  private ProtobufList items_ = LongArrayList.EMPTY_LIST;

  static {
    GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
  }

  /**
   * Adds the values to the item list.
   */
  public static void addAllItems(ItemList start, List end) {
    List items = start.items_;
    if (!((AbstractProtobufList) items).isMutable) {
      int capacity = items.size() << 1;
      start.items_ = ((LongArrayList) items).mutableCopyWithCapacity(capacity);
    }
    AbstractMessageLite.addAll(end, start.items_);
  }

  /** Creates a new builder. */
  public static ItemListBuilder newBuilder() {
    return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Sets the id. */
  public static void setId(ItemList start, int finallyId) {
    start.bitField0_ |= 1;
    start.id_ = finallyId;
  }

  @Override
  public final Object dynamicMethod(int type) {
    switch (MethodSwitchMap.ORDINALS[type - 1]) {
      case 1:
        return new ItemList();
      case 2:
        return new ItemListBuilder(ItemList.DEFAULT_INSTANCE);
      case 3:
        {
          Object[] objArr = {"", "", ""};
          ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
          return new ItemInfoImpl(defaultInstance, "", objArr);
        }
      case 4:
        return ItemList.DEFAULT_INSTANCE;
      case 5:
        {
          Parser parser = ItemList.PARSER;
          if (parser == null) {
            synchronized (ItemList.class) {
              parser = ItemList.PARSER;
              if (parser == null) {
                parser = new ParserImpl(29);
                ItemList.PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /** Returns the id of this ItemList */
  public final int getId() {
    return this.id_;
  }

  /** The items of this ItemList */
  public final List getItemsList() {
    return this.items_;
  }

  /** Whether this ItemList has an ID. */
  public final boolean hasId() {
    return (this.bitField0_ & 1) != 0;
  }

  /**
   * The items of this ItemList
   *
   * @return The count of items.
   */
  public final int getItemsCount() {
    return this.items_.size();
  }

  /**
   * The items of this ItemList
   *
   * @param index The index of the element to return.
   * @return The items at the given index.
   */
  public final long getItems(int index) {
    return ((LongArrayList) this.items_).getLong(index);
  }
}

package io.sumi.griddiary;

import com.couchbase.lite.QueryRow;

import java.util.List;

public final class DocumentIdLookup implements Element2 {
    public final int kind;
    public final List rows;

    public DocumentIdLookup(List rows, int kind) {
        super();
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    int it = (Integer) arg;
                    QueryRow row = (QueryRow) Collections2.getOrNull(this.rows, it);
                    String id = row != null ? row.getSourceDocumentId() : null;
                    // A null row or null id becomes the empty string, so this branch never returns
                    // null.
                    return id != null ? id : "";
                }
            default:
                {
                    TodoItem resultItem = (TodoItem) arg;
                    // Whether the template already has a todo with the same content
                    Object found = null;
                    for (Object todo : (Iterable) this.rows) {
                        if (((TodoItem) todo).getContent().contentEquals(resultItem.getContent())) {
                            found = todo;
                            break;
                        }
                    }
                    return found != null;
                }
        }
    }
}

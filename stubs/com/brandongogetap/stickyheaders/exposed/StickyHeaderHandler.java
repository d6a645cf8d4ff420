// Stand-in for the StickyHeaders library (com.brandongogetap:stickyheaders): the adapter's data,
// one element per row, headers being StickyHeader.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getItems();
}

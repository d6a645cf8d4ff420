// Stand-in for the StickyHeaders library (com.brandongogetap:stickyheaders): an item of the
// adapter's data that is a header.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}

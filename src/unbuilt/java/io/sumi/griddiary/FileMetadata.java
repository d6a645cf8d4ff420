/*
 * Holds a file's attributes in final fields: path, directory flag, comment, size, times, mode,
 * inode, owner ids, optional boxed timestamps and counts, and a children list that starts empty.
 * The full constructor rejects a null path or comment. The shorter constructor replaces chosen
 * arguments with defaults picked by a bit mask, and it always passes null for link count, flags
 * and depth.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class FileMetadata {
    public final FsPath canonicalPath;
    public final boolean isDirectory;
    public final String comment;
    public final long size;
    public final long modifiedTime;
    public final long lastAccessTime;
    public final int mode;
    public final long inode;
    public final int uid;
    public final int gid;
    /**
     * The boxed fields can be null, unlike the primitive ones; in the masked constructor the
     * primitives default to -1 instead.
     */
    public final Long createdTime;
    public final Long changedTime;
    public final Long accessedTime;
    public final Integer linkCount;
    public final Integer flags;
    public final Integer depth;
    /**
     * Not a constructor parameter; every instance starts with a new empty list.
     */
    public final ArrayList children;

    public FileMetadata(FsPath canonicalPath, boolean isDirectory, String comment, long size, long modifiedTime, long lastAccessTime, int mode, long inode, int uid, int gid, Long createdTime, Long changedTime, Long accessedTime, Integer linkCount, Integer flags, Integer depth) {
        Checks.unlock2(canonicalPath, "canonicalPath");
        Checks.unlock2(comment, "comment");
        this.canonicalPath = canonicalPath;
        this.isDirectory = isDirectory;
        this.comment = comment;
        this.size = size;
        this.modifiedTime = modifiedTime;
        this.lastAccessTime = lastAccessTime;
        this.mode = mode;
        this.inode = inode;
        this.uid = uid;
        this.gid = gid;
        this.createdTime = createdTime;
        this.changedTime = changedTime;
        this.accessedTime = accessedTime;
        this.linkCount = linkCount;
        this.flags = flags;
        this.depth = depth;
        this.children = new ArrayList();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FileMetadata(FsPath canonicalPath, boolean isDirectory, String comment, long size, long modifiedTime, long lastAccessTime, int mode, long inode, int uid, int gid, Long createdTime, Long changedTime, Long accessedTime, int defaultsMask) {
        // Bits 1 and 2 are never tested, so the path and the directory flag are always used as
        // given. For mask 12 (4 | 8), the comment becomes "" and the size -1, while every other
        // argument passes through unchanged.
        this(canonicalPath, isDirectory, (defaultsMask & 4) != 0 ? "" : comment, (defaultsMask & 8) != 0 ? -1L : size, (defaultsMask & 16) != 0 ? -1L : modifiedTime, (defaultsMask & 32) != 0 ? -1L : lastAccessTime, (defaultsMask & 64) != 0 ? -1 : mode, (defaultsMask & 128) != 0 ? -1L : inode, (defaultsMask & 256) != 0 ? -1 : uid, (defaultsMask & 512) != 0 ? -1 : gid, (defaultsMask & 1024) != 0 ? null : createdTime, (defaultsMask & 2048) != 0 ? null : changedTime, (defaultsMask & 4096) != 0 ? null : accessedTime, null, null, null);
    }
}

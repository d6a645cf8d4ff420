/*
 * Encodes a file payload as two named fields, filename then contents, through the shared INSTANCE.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class FileContentsEncoder implements Assigner {
	public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
	public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
	public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

	@Override

	public final void encode(Object obj, Object fieldWriter) throws IOException {

		FilePayload payload = (FilePayload) obj;
		FieldWriter writer = (FieldWriter) fieldWriter;
		// The casts require a FilePayloadImpl and a FieldWriter; any other type throws
		// ClassCastException.
		FilePayloadImpl file = (FilePayloadImpl) payload;
		writer.add(FILENAME_KEY, file.filename);
		writer.add(CONTENTS_KEY, file.contents);
	}
}

/*
 * Builds the ordered array of container readers to try for a media URI. createExtractors first
 * adds readers for the type named by the Content-Type header, then for the type derived from the
 * URI, then for each remaining type in typeOrder, so no type number is requested twice.
 * addExtractorByType maps one type number to its reader instances and uses the shared fields
 * wrapOutputs, wrapperOptions, mode and the lazily set sharedPool. When wrapOutputs is set, most
 * readers are then wrapped in PassthroughExtractor.
 */
package io.sumi.griddiary;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContainerExtractorFactory implements ContainerReaderFactory {
    /**
     * Fallback order over all 21 type numbers that addExtractorByType handles; 13 is absent and
     * has no case there, so it never yields a reader.
     */
    public static final int[] typeOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
    /**
     * Providers for types 4 and 15. Type 4 passes argument 0 and falls back to FlacStreamReader
     * when the provider returns null, while type 15 adds nothing on null.
     */
    public static final EditNode primaryExtractorProvider = new EditNode(new DispatchTask(17));
    public static final EditNode secondaryExtractorProvider = new EditNode(new DispatchTask(18));
    /**
     * When true, the five container readers built below get flag 0 instead of their non-zero
     * flags, and readers whose delegate is none of those classes are wrapped in
     * PassthroughExtractor.
     */
    public boolean wrapOutputs;
    public ArrayImmutableList sharedPool;
    public SmallIntHolder wrapperOptions;
    public int mode;

    /**
     * Appends the readers for one type number to extractors; numbers without a case, including 13,
     * add nothing. Type 8 adds two readers, and both share wrapperOptions.
     */
    public final void addExtractorByType(int extractorType, ArrayList extractors) {
        int flagsSet = 2;
        int flagsNone = 0;
        switch (extractorType) {
            case 0:
                extractors.add(new FrameSyncReader(0));
                return;
            case 1:
                extractors.add(new FrameSyncReader(1));
                return;
            case 2:
                extractors.add(new AdtsStreamReader());
                return;
            case 3:
                extractors.add(new AmrStreamReader());
                return;
            case 4:
                Object[] args = {0};
                ContainerReader reader = primaryExtractorProvider.create(args);
                if (reader != null) {
                    extractors.add(reader);
                    return;
                }
                extractors.add(new FlacStreamReader());
                return;
            case 5:
                extractors.add(new FlvStreamReader());
                return;
            case 6:
                extractors.add(new MatroskaStreamReader(this.wrapperOptions, this.wrapOutputs ? 0 : flagsSet));
                return;
            case 7:
                extractors.add(new MpegAudioStreamReader());
                return;
            case 8:
                extractors.add(new Mp4BoxReader(this.wrapperOptions, this.wrapOutputs ? 0 : 32));
                extractors.add(new Mp4TrackReader(this.wrapperOptions, !this.wrapOutputs ? 16 : flagsNone));
                return;
            case 9:
                extractors.add(new FrameSyncReader(2));
                return;
            case 10:
                extractors.add(new ProgramStreamReader());
                return;
            case 11:
                // sharedPool is set once, to ArrayImmutableList.empty, on the first
                // transport-stream request, and later requests reuse it. Each
                // TransportStreamReader gets its own TimestampOffset starting at 0.
                if (this.sharedPool == null) {
                    ListFactory listFactory = ListDefaults.factory;
                    this.sharedPool = ArrayImmutableList.empty;
                }
                extractors.add(new TransportStreamReader(!this.wrapOutputs ? 1 : 0, this.wrapperOptions,
                        new TimestampOffset(0L), new Signal(this.sharedPool, 20)));
                return;
            case 12:
                // The WAV reader starts with state 0 and with both offsets and the block size at
                // -1.
                WavStreamReader wavReader = new WavStreamReader();
                wavReader.state = 0;
                wavReader.startOffset = -1L;
                wavReader.blockSize = -1;
                wavReader.endOffset = -1L;
                extractors.add(wavReader);
                return;
            case 14:
                // Type 14 uses the configurable mode, while types 17 and 19 use the fixed
                // arguments 1 and 0.
                extractors.add(new ImageStreamReader(this.mode));
                return;
            case 15:
                ContainerReader secondaryReader = secondaryExtractorProvider.create();
                if (secondaryReader != null) {
                    extractors.add(secondaryReader);
                }
                return;
            case 16:
                extractors.add(new AviStreamReader(!this.wrapOutputs ? 1 : 0, this.wrapperOptions));
                return;
            case 17:
                extractors.add(new ImageStreamReader(1, (byte) 0));
                return;
            case 18:
                extractors.add(new StillImageReader(2));
                return;
            case 19:
                extractors.add(new ImageStreamReader(0, (byte) 0));
                return;
            case 20:
                extractors.add(new StillImageReader(1));
                return;
            case 21:
                extractors.add(new StillImageReader(0));
                return;
            default:
                return;
        }
    }

    @Override // io.sumi.griddiary.ContainerReaderFactory
    public final ContainerReader[] createExtractors(Uri uri, Map map) {
        // Synchronized because building readers reads and may set the shared fields, notably
        // sharedPool.
        synchronized (this) {
            int[] iArr = typeOrder;
            ArrayList arrayList = new ArrayList<>(21);
            // Only the first Content-Type value is used; a missing or empty list means there is no
            // header type.
            List list = (List) map.get("Content-Type");
            String str;
            if (list != null && !list.isEmpty()) {
                str = (String) list.get(0);
            } else {
                str = null;
            }
            int fileType;
            if (str != null) {
                // The normalized MIME type picks a type number, e.g. video/mp4 gives 8 and
                // text/vtt gives 13, and unmatched types give -1.
                String mimeType = MimeTypeUtils.normalize(str);
                switch (mimeType) {
                    case "audio/eac3-joc":
                    case "audio/ac3":
                    case "audio/eac3":
                        fileType = 0;
                        break;
                    case "video/mp2p":
                        fileType = 10;
                        break;
                    case "video/mp2t":
                        fileType = 11;
                        break;
                    case "video/webm":
                    case "audio/x-matroska":
                    case "application/webm":
                    case "audio/webm":
                    case "video/x-matroska":
                        fileType = 6;
                        break;
                    case "audio/amr-wb":
                    case "audio/amr":
                    case "audio/3gpp":
                        fileType = 3;
                        break;
                    case "image/avif":
                        fileType = 21;
                        break;
                    case "image/heic":
                    case "image/heif":
                        fileType = 20;
                        break;
                    case "image/jpeg":
                        fileType = 14;
                        break;
                    case "image/webp":
                        fileType = 18;
                        break;
                    case "application/mp4":
                    case "audio/mp4":
                    case "video/mp4":
                        fileType = 8;
                        break;
                    case "video/x-msvideo":
                        fileType = 16;
                        break;
                    case "text/vtt":
                        fileType = 13;
                        break;
                    case "image/bmp":
                        fileType = 19;
                        break;
                    case "image/png":
                        fileType = 17;
                        break;
                    case "video/x-flv":
                        fileType = 5;
                        break;
                    case "audio/ac4":
                        fileType = 1;
                        break;
                    case "audio/ogg":
                        fileType = 9;
                        break;
                    case "audio/wav":
                        fileType = 12;
                        break;
                    case "audio/flac":
                        fileType = 4;
                        break;
                    case "audio/midi":
                        fileType = 15;
                        break;
                    case "audio/mpeg":
                        fileType = 7;
                        break;
                    default:
                        fileType = -1;
                        break;
                }
            } else {
                fileType = -1;
            }
            if (fileType != -1) {
                addExtractorByType(fileType, arrayList);
            }
            // The URI-derived type is added second, and only when it differs from the header type,
            // so readers for one type are not built twice.
            int uriType = IntMath.typeFromUri(uri);
            if (uriType != -1 && uriType != fileType) {
                addExtractorByType(uriType, arrayList);
            }
            // Example: Content-Type video/mp4 (8) with URI type 11 gives Mp4BoxReader and
            // Mp4TrackReader, then TransportStreamReader, then the other typeOrder entries
            // starting 5, 4, 12, 3.
            for (int i = 0; i < 21; i++) {
                int type = iArr[i];
                if (type != fileType && type != uriType) {
                    addExtractorByType(type, arrayList);
                }
            }
            ContainerReader[] readers = new ContainerReader[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                ContainerReader reader = (ContainerReader) arrayList.get(i);
                // With wrapOutputs set, each reader is wrapped unless its delegate is one of the
                // five classes that already got flag 0; the array keeps the list's order.
                if (this.wrapOutputs && !(reader.getDelegate() instanceof Mp4BoxReader)
                        && !(reader.getDelegate() instanceof Mp4TrackReader)
                        && !(reader.getDelegate() instanceof TransportStreamReader)
                        && !(reader.getDelegate() instanceof AviStreamReader)
                        && !(reader.getDelegate() instanceof MatroskaStreamReader)) {
                    SmallIntHolder options = this.wrapperOptions;
                    reader = new PassthroughExtractor(reader, options);
                }
                readers[i] = reader;
            }
            return readers;
        }
    }
}

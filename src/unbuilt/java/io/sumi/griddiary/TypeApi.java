/*
 * Declares two diary calls: fetch a diary by id, and post changes for that id.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.api.types.TypeBody;

public interface TypeApi {
    @GetCall
    AsyncResult<TypeBody.Diary> getDiary(@UrlPart String diaryId);

    @PostCall
    CallHandle updateDiary(@UrlPart String diaryId, @JsonBody TypeBody diaryChanges);
}

/*
 * Serves one of two template sections of TemplateListActivity, chosen by mode. Mode 0 is the
 * custom section: it has a header, counts activity.rows and loads each row's source document. Any
 * other mode is the default section. It lists four built-in templates, or one when the activity
 * has a slot type. Their document ids are "template-default-N-" followed by the logged-in user's
 * id, or "demo.owner" when no session data is set.
 */
package io.sumi.griddiary;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.activity.TemplateListActivity;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateSectionAdapter extends SectionedAdapter {
    /**
     * 0 selects the custom-template behaviour in every override; all other values select the
     * default-template behaviour.
     */
    public final int mode;
    public final TemplateListActivity activity;

    public TemplateSectionAdapter(TemplateListActivity templateListActivity, int i) {
        super(templateListActivity);
        this.mode = i;
        this.activity = templateListActivity;
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                super.onBindItem(viewHolder, i);
                // View.GONE (8) hides the item image for custom templates when no slot type is
                // set; with a slot type the binding is left as the superclass made it.
                if (this.activity.slotType == null) {
                    ((ImageView) BillingFlowParamsBuilder.bind(viewHolder.itemView).image).setVisibility(8);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                super.onBindItem(viewHolder, i);
                BillingFlowParamsBuilder bind = BillingFlowParamsBuilder.bind(viewHolder.itemView);
                // With no slot type, default templates show a lock icon made VISIBLE (0); with a
                // slot type the image is left as bound.
                if (this.activity.slotType == null) {
                    ImageView imageView = (ImageView) bind.image;
                    imageView.setVisibility(0);
                    imageView.setImageResource(R.drawable.ic_template_lock);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean hasHeader() {
        // Only the custom section reports a header.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Document getDocument(int i) {
        String concat;
        switch (this.mode) {
            case 0:
                // Position i indexes activity.rows directly, so it must be below
                // getContentItemCount for mode 0.
                QueryRow row = (QueryRow) this.activity.rows.get(i);
                Database database = GridDiaryApp.database;
                // Couchbase Lite's getExistingDocument returns null instead of creating a document
                // when the id is absent.
                return GridDiaryDatabase.getDatabase().getExistingDocument(row.getSourceDocumentId());
            default:
                TemplateListActivity templateListActivity = this.activity;
                SlotType slotType = templateListActivity.slotType;
                // A null slot type becomes -1, which falls through to the position-based ids
                // below. So does any mapped value outside 1 to 4.
                int i2 = slotType == null ? -1 : WhenMappings.$SwitchMap$io$sumi$griddiary$types$SlotType[slotType.ordinal()];
                // Fallback owner when no basic login data is held. For example, logged out with
                // mapping 1, the id is "template-default-0-demo.owner".
                String str = "demo.owner";
                // With a slot type, mappings 1, 2, 3 and 4 select templates 0, 1, 2 and 3,
                // whatever the position.
                if (i2 == 1) {
                    Login.DataBasic dataBasic = SessionHolder2.basicData;
                    if (dataBasic != null) {
                        Intrinsics.checkNotNull(dataBasic);
                        str = dataBasic.getId();
                    }
                    concat = StringUtil.concat("template-default-0-", str);
                } else if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4) {
                            Login.DataBasic dataBasic2 = SessionHolder2.basicData;
                            if (dataBasic2 != null) {
                                Intrinsics.checkNotNull(dataBasic2);
                                str = dataBasic2.getId();
                            }
                            concat = StringUtil.concat("template-default-3-", str);
                        } else if (i != 0) {
                            // Without a slot type, positions list the default templates in reverse order.
                            if (i != 1) {
                                if (i != 2) {
                                    Login.DataBasic dataBasic3 = SessionHolder2.basicData;
                                    if (dataBasic3 != null) {
                                        Intrinsics.checkNotNull(dataBasic3);
                                        str = dataBasic3.getId();
                                    }
                                    concat = StringUtil.concat("template-default-0-", str);
                                } else {
                                    Login.DataBasic dataBasic4 = SessionHolder2.basicData;
                                    if (dataBasic4 != null) {
                                        Intrinsics.checkNotNull(dataBasic4);
                                        str = dataBasic4.getId();
                                    }
                                    concat = StringUtil.concat("template-default-1-", str);
                                }
                            } else {
                                Login.DataBasic dataBasic5 = SessionHolder2.basicData;
                                if (dataBasic5 != null) {
                                    Intrinsics.checkNotNull(dataBasic5);
                                    str = dataBasic5.getId();
                                }
                                concat = StringUtil.concat("template-default-2-", str);
                            }
                        } else {
                            Login.DataBasic dataBasic6 = SessionHolder2.basicData;
                            if (dataBasic6 != null) {
                                Intrinsics.checkNotNull(dataBasic6);
                                str = dataBasic6.getId();
                            }
                            concat = StringUtil.concat("template-default-3-", str);
                        }
                    } else {
                        Login.DataBasic dataBasic7 = SessionHolder2.basicData;
                        if (dataBasic7 != null) {
                            Intrinsics.checkNotNull(dataBasic7);
                            str = dataBasic7.getId();
                        }
                        concat = StringUtil.concat("template-default-2-", str);
                    }
                } else {
                    Login.DataBasic dataBasic8 = SessionHolder2.basicData;
                    if (dataBasic8 != null) {
                        Intrinsics.checkNotNull(dataBasic8);
                        str = dataBasic8.getId();
                    }
                    concat = StringUtil.concat("template-default-1-", str);
                }
                Database database2 = GridDiaryApp.database;
                return GridDiaryDatabase.getDatabase().getExistingDocument(concat);
        }
    }

    @Override
    public final int getContentItemCount() {
        switch (this.mode) {
            case 0:
                return this.activity.rows.size();
            default:
                // One item when a slot type is set, four otherwise, matching the four position
                // branches in getDocument.
                return this.activity.slotType != null ? 1 : 4;
        }
    }

    @Override
    public final void onBindHeader(RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // Sets the custom section's title from resources.
                ConnectionCallbacksAdapter bind = ConnectionCallbacksAdapter.bind(viewHolder.itemView);
                ((TextView) bind.titleView).setText(this.activity.getString(R.string.template_section_custom));
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // Sets the default section's title, though hasHeader reports no header for this
                // mode.
                ConnectionCallbacksAdapter bind2 = ConnectionCallbacksAdapter.bind(viewHolder.itemView);
                ((TextView) bind2.titleView).setText(this.activity.getString(R.string.template_section_default));
                return;
        }
    }
}

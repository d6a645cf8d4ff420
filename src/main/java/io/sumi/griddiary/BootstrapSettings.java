/*
 * Holds a settings record of four optional strings and nine booleans, with value-based equality,
 * ordering and a text form. A string counts as set when it is non-null. Each boolean counts as set
 * when its slot in featureFlags is true: slots 0 through 8 follow field order, from
 * enableFacebookSharing to enablePublicNotebooks. equalsSettings, compareTo and toString walk the
 * fields in that same order and never read the value of an unset field. featureFlags must be
 * non-null with at least nine slots before any of them, or the is- accessors, is called.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class BootstrapSettings
implements Comparable, Serializable, Cloneable
{

  /**
   * Set means non-null, and equalsSettings and compareTo use this to decide whether serviceHost
   * takes part at all; the has- methods for the other three strings work the same way.
   */
  public final boolean hasServiceHost() {
    return this.serviceHost != null;
  }

  public String serviceHost;


  public final boolean hasMarketingUrl() {
    return this.marketingUrl != null;
  }

  public String marketingUrl;


  public final boolean hasSupportUrl() {
    return this.supportUrl != null;
  }

  public String supportUrl;


  public final boolean hasAccountEmailDomain() {
    return this.accountEmailDomain != null;
  }

  public String accountEmailDomain;


  /**
   * Read by equalsSettings, compareTo and toString only when featureFlags[0] is true; the next
   * five fields pair the same way with slots 1 to 5.
   */
  public boolean enableFacebookSharing;


  public boolean enableGiftSubscriptions;


  public boolean enableSupportTickets;


  public boolean enableSharedNotebooks;


  public boolean enableSingleNoteSharing;


  public boolean enableSponsoredAccounts;


  /**
   * Returns the presence slot for enableTwitterSharing, not that field's value, so it can be true
   * while enableTwitterSharing is false.
   */
  public final boolean isTwitterSharingEnabled() {
    return this.featureFlags[6];
  }

  public boolean enableTwitterSharing;


  /**
   * Reads presence slot 7, not enableLinkedInSharing itself.
   */
  public final boolean isLinkedInSharingEnabled() {
    return this.featureFlags[7];
  }

  public boolean enableLinkedInSharing;


  /**
   * Reads presence slot 8, not enablePublicNotebooks itself.
   */
  public final boolean isPublicNotebooksEnabled() {
    return this.featureFlags[8];
  }

  public boolean enablePublicNotebooks;

  /**
   * Presence bits for the nine boolean fields, indexed 0 to 8 in declaration order; a false slot
   * hides the matching field from equality, ordering and toString.
   */
  public boolean[] featureFlags;



  /**
   * Rejects null and any other type, so only another BootstrapSettings reaches the field-by-field
   * check.
   */
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BootstrapSettings)
      return this.equalsSettings((BootstrapSettings)that);
    return false;
  }


  /**
   * Each field passes if it is unset on both sides, fails if it is set on only one side, and
   * otherwise compares the values. Example: featureFlags[0] false on both sides, with
   * enableFacebookSharing true on one and false on the other, still counts as equal because the
   * value is never read.
   */
  public final boolean equalsSettings(BootstrapSettings that) {
    if (that == null)
      return false;

    boolean this_present_serviceHost = this.hasServiceHost();
    boolean that_present_serviceHost = true && that.hasServiceHost();
    if (this_present_serviceHost || that_present_serviceHost) {
      if (!(this_present_serviceHost && that_present_serviceHost))
        return false;
      // Reached only when both strings are non-null, so this equals call never receives a null
      // receiver.
      if (!this.serviceHost.equals(that.serviceHost))
        return false;
    }

    boolean this_present_marketingUrl = this.hasMarketingUrl();
    boolean that_present_marketingUrl = true && that.hasMarketingUrl();
    if (this_present_marketingUrl || that_present_marketingUrl) {
      if (!(this_present_marketingUrl && that_present_marketingUrl))
        return false;
      if (!this.marketingUrl.equals(that.marketingUrl))
        return false;
    }

    boolean this_present_supportUrl = this.hasSupportUrl();
    boolean that_present_supportUrl = true && that.hasSupportUrl();
    if (this_present_supportUrl || that_present_supportUrl) {
      if (!(this_present_supportUrl && that_present_supportUrl))
        return false;
      if (!this.supportUrl.equals(that.supportUrl))
        return false;
    }

    boolean this_present_accountEmailDomain = this.hasAccountEmailDomain();
    boolean that_present_accountEmailDomain = true && that.hasAccountEmailDomain();
    if (this_present_accountEmailDomain || that_present_accountEmailDomain) {
      if (!(this_present_accountEmailDomain && that_present_accountEmailDomain))
        return false;
      if (!this.accountEmailDomain.equals(that.accountEmailDomain))
        return false;
    }

    // From here on, presence comes from featureFlags instead of a null test, because primitive
    // fields cannot be null.
    boolean this_present_enableFacebookSharing = this.featureFlags[0];
    boolean that_present_enableFacebookSharing = that.featureFlags[0];
    if (this_present_enableFacebookSharing || that_present_enableFacebookSharing) {
      if (!(this_present_enableFacebookSharing && that_present_enableFacebookSharing))
        return false;
      if (this.enableFacebookSharing != that.enableFacebookSharing)
        return false;
    }

    boolean this_present_enableGiftSubscriptions = this.featureFlags[1];
    boolean that_present_enableGiftSubscriptions = that.featureFlags[1];
    if (this_present_enableGiftSubscriptions || that_present_enableGiftSubscriptions) {
      if (!(this_present_enableGiftSubscriptions && that_present_enableGiftSubscriptions))
        return false;
      if (this.enableGiftSubscriptions != that.enableGiftSubscriptions)
        return false;
    }

    boolean this_present_enableSupportTickets = this.featureFlags[2];
    boolean that_present_enableSupportTickets = that.featureFlags[2];
    if (this_present_enableSupportTickets || that_present_enableSupportTickets) {
      if (!(this_present_enableSupportTickets && that_present_enableSupportTickets))
        return false;
      if (this.enableSupportTickets != that.enableSupportTickets)
        return false;
    }

    boolean this_present_enableSharedNotebooks = this.featureFlags[3];
    boolean that_present_enableSharedNotebooks = that.featureFlags[3];
    if (this_present_enableSharedNotebooks || that_present_enableSharedNotebooks) {
      if (!(this_present_enableSharedNotebooks && that_present_enableSharedNotebooks))
        return false;
      if (this.enableSharedNotebooks != that.enableSharedNotebooks)
        return false;
    }

    boolean this_present_enableSingleNoteSharing = this.featureFlags[4];
    boolean that_present_enableSingleNoteSharing = that.featureFlags[4];
    if (this_present_enableSingleNoteSharing || that_present_enableSingleNoteSharing) {
      if (!(this_present_enableSingleNoteSharing && that_present_enableSingleNoteSharing))
        return false;
      if (this.enableSingleNoteSharing != that.enableSingleNoteSharing)
        return false;
    }

    boolean this_present_enableSponsoredAccounts = this.featureFlags[5];
    boolean that_present_enableSponsoredAccounts = that.featureFlags[5];
    if (this_present_enableSponsoredAccounts || that_present_enableSponsoredAccounts) {
      if (!(this_present_enableSponsoredAccounts && that_present_enableSponsoredAccounts))
        return false;
      if (this.enableSponsoredAccounts != that.enableSponsoredAccounts)
        return false;
    }

    // These last three use the is- accessors, which read slots 6, 7 and 8 of featureFlags
    // directly.
    boolean this_present_enableTwitterSharing = this.isTwitterSharingEnabled();
    boolean that_present_enableTwitterSharing = that.isTwitterSharingEnabled();
    if (this_present_enableTwitterSharing || that_present_enableTwitterSharing) {
      if (!(this_present_enableTwitterSharing && that_present_enableTwitterSharing))
        return false;
      if (this.enableTwitterSharing != that.enableTwitterSharing)
        return false;
    }

    boolean this_present_enableLinkedInSharing = this.isLinkedInSharingEnabled();
    boolean that_present_enableLinkedInSharing = that.isLinkedInSharingEnabled();
    if (this_present_enableLinkedInSharing || that_present_enableLinkedInSharing) {
      if (!(this_present_enableLinkedInSharing && that_present_enableLinkedInSharing))
        return false;
      if (this.enableLinkedInSharing != that.enableLinkedInSharing)
        return false;
    }

    boolean this_present_enablePublicNotebooks = this.isPublicNotebooksEnabled();
    boolean that_present_enablePublicNotebooks = that.isPublicNotebooksEnabled();
    if (this_present_enablePublicNotebooks || that_present_enablePublicNotebooks) {
      if (!(this_present_enablePublicNotebooks && that_present_enablePublicNotebooks))
        return false;
      if (this.enablePublicNotebooks != that.enablePublicNotebooks)
        return false;
    }

    return true;
  }

  /**
   * Returns 0 for every instance, which keeps it consistent with equalsSettings however the fields
   * are set.
   */
  public final int hashCode() {
    return 0;
  }


  /**
   * Orders field by field in the same order as equalsSettings and returns the first nonzero
   * result. Throws ClassCastException if o is another type, and NullPointerException if o is null
   * because of the getClass call below.
   */
  public final int compareTo(Object o) {
    BootstrapSettings that = (BootstrapSettings)o;

    if (!BootstrapSettings.class.equals(that.getClass()))
    {
      return BootstrapSettings.class.getName().compareTo(BootstrapSettings.class.getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean false sorts before true. Example: this.serviceHost
    // null against that.serviceHost "a" gives false compared with true, a negative result, so the
    // unset object sorts first.
    lastComparison = Boolean.valueOf(hasServiceHost()).compareTo(Boolean.valueOf(that.hasServiceHost()));
    if (lastComparison != 0)
      return lastComparison;
    if (hasServiceHost()) {
      // String.compareTo is lexicographic by char value, so "B" (66) sorts before "a" (97).
      lastComparison = this.serviceHost.compareTo(that.serviceHost);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(hasMarketingUrl()).compareTo(Boolean.valueOf(that.hasMarketingUrl()));
    if (lastComparison != 0)
      return lastComparison;
    if (hasMarketingUrl()) {
      lastComparison = this.marketingUrl.compareTo(that.marketingUrl);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(hasSupportUrl()).compareTo(Boolean.valueOf(that.hasSupportUrl()));
    if (lastComparison != 0)
      return lastComparison;
    if (hasSupportUrl()) {
      lastComparison = this.supportUrl.compareTo(that.supportUrl);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(hasAccountEmailDomain()).compareTo(Boolean.valueOf(that.hasAccountEmailDomain()));
    if (lastComparison != 0)
      return lastComparison;
    if (hasAccountEmailDomain()) {
      lastComparison = this.accountEmailDomain.compareTo(that.accountEmailDomain);
      if (lastComparison != 0)
        return lastComparison;
    }
    // The slot is autoboxed for compareTo. The values below are compared only when both slots are
    // true, because differing slots have already returned.
    lastComparison = Boolean.valueOf(this.featureFlags[0]).compareTo(that.featureFlags[0]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[0]) {
      lastComparison = Boolean.compare(this.enableFacebookSharing, that.enableFacebookSharing);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[1]).compareTo(that.featureFlags[1]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[1]) {
      lastComparison = Boolean.compare(this.enableGiftSubscriptions, that.enableGiftSubscriptions);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[2]).compareTo(that.featureFlags[2]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[2]) {
      lastComparison = Boolean.compare(this.enableSupportTickets, that.enableSupportTickets);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[3]).compareTo(that.featureFlags[3]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[3]) {
      lastComparison = Boolean.compare(this.enableSharedNotebooks, that.enableSharedNotebooks);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[4]).compareTo(that.featureFlags[4]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[4]) {
      lastComparison = Boolean.compare(this.enableSingleNoteSharing, that.enableSingleNoteSharing);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[5]).compareTo(that.featureFlags[5]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[5]) {
      lastComparison = Boolean.compare(this.enableSponsoredAccounts, that.enableSponsoredAccounts);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[6]).compareTo(that.featureFlags[6]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[6]) {
      lastComparison = Boolean.compare(this.enableTwitterSharing, that.enableTwitterSharing);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[7]).compareTo(that.featureFlags[7]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[7]) {
      lastComparison = Boolean.compare(this.enableLinkedInSharing, that.enableLinkedInSharing);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(this.featureFlags[8]).compareTo(that.featureFlags[8]);
    if (lastComparison != 0)
      return lastComparison;
    if (this.featureFlags[8]) {
      lastComparison = Boolean.compare(this.enablePublicNotebooks, that.enablePublicNotebooks);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }


  /**
   * Always prints all four strings, spelling out null, but prints a boolean only when its slot is
   * set. Example: serviceHost "h" with only slot 6 true and enableTwitterSharing true gives
   * BootstrapSettings(serviceHost:h, marketingUrl:null, supportUrl:null, accountEmailDomain:null,
   * enableTwitterSharing:true).
   */
  public final String toString() {
    StringBuilder ret = new StringBuilder("BootstrapSettings(");


    ret.append("serviceHost:");
    if (this.serviceHost == null) {
      ret.append("null");
    } else {
      ret.append(this.serviceHost);
    }


    ret.append(", ");
    ret.append("marketingUrl:");
    if (this.marketingUrl == null) {
      ret.append("null");
    } else {
      ret.append(this.marketingUrl);
    }


    ret.append(", ");
    ret.append("supportUrl:");
    if (this.supportUrl == null) {
      ret.append("null");
    } else {
      ret.append(this.supportUrl);
    }


    ret.append(", ");
    ret.append("accountEmailDomain:");
    if (this.accountEmailDomain == null) {
      ret.append("null");
    } else {
      ret.append(this.accountEmailDomain);
    }

    if (this.featureFlags[0]) {
      ret.append(", ");
      ret.append("enableFacebookSharing:");
      ret.append(this.enableFacebookSharing);
    }


    if (this.featureFlags[1]) {
      ret.append(", ");
      ret.append("enableGiftSubscriptions:");
      ret.append(this.enableGiftSubscriptions);
    }


    if (this.featureFlags[2]) {
      ret.append(", ");
      ret.append("enableSupportTickets:");
      ret.append(this.enableSupportTickets);
    }


    if (this.featureFlags[3]) {
      ret.append(", ");
      ret.append("enableSharedNotebooks:");
      ret.append(this.enableSharedNotebooks);
    }


    if (this.featureFlags[4]) {
      ret.append(", ");
      ret.append("enableSingleNoteSharing:");
      ret.append(this.enableSingleNoteSharing);
    }


    if (this.featureFlags[5]) {
      ret.append(", ");
      ret.append("enableSponsoredAccounts:");
      ret.append(this.enableSponsoredAccounts);
    }


    if (this.featureFlags[6]) {
      ret.append(", ");
      ret.append("enableTwitterSharing:");
      ret.append(this.enableTwitterSharing);
    }


    if (this.featureFlags[7]) {
      ret.append(", ");
      ret.append("enableLinkedInSharing:");
      ret.append(this.enableLinkedInSharing);
    }


    if (this.featureFlags[8]) {
      ret.append(", ");
      ret.append("enablePublicNotebooks:");
      ret.append(this.enablePublicNotebooks);
    }


    ret.append(")");
    return ret.toString();
  }

}

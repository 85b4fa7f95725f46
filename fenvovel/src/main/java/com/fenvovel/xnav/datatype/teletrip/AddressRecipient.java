/*
 * Describes one recipient of a shared address and works out which client features it can use. The
 * private constructor stores ptn, userId, family and tnUser, then calls init once to derive
 * userType and clientMajorVersion from them. The supports checks read tnUser and that version to
 * decide what the recipient can receive. Setters change single fields only and never rerun init,
 * so the derived values stay as first computed unless they are set directly.
 */
package com.fenvovel.xnav.datatype.teletrip;

/**
 * Identifies an address book recipient.
 */
public class AddressRecipient
{
  private String ptn;
  
  private long userId = -1;
  
  private long addressId = -1;
  
  private String userFamily = null;
  
  private boolean tnUser;

  // client major version
  private int clientMajorVersion = -1;
  
  private String productCode = null;
  
  private boolean freeTripsLeft = false;
  
  private String messageFormat;
  
  private String urlMessageFormat;


  // user type
  private String userType = TN_NON;

  public static final String TN_MAP = "TNMAPS";
  public static final String TN_30 = "TN30";
  public static final String TN_50 = "TN50";
  public static final String TN_52 = "TN52";
  public static final String TN_ORU = "ORU";
  public static final String TN_NON = "NON-TN";

  /**
   * TN recipient, so init parses the family; for example 'tn52_sn' gives version 52 and type TN52.
   */
  public AddressRecipient(String ptn, long userId, String userFamily)
  {
    this(ptn, userId, userFamily, true);
  }

  /**
   * Non-TN recipient whose family is TN_ORU, which init turns into type ORU with version 52.
   */
  public AddressRecipient(String ptn, long userId)
  {
    this(ptn, userId, TN_ORU, false);
  }

  /**
   * No id and no family, so init changes nothing: the type stays NON-TN and the version stays -1.
   */
  public AddressRecipient(String ptn)
  {
    this(ptn, -1, null, false);
  }

  private AddressRecipient(String ptn, long userId, String userFamily, boolean tnUser)
  {
    this.ptn = ptn;
    this.userId = userId;
    this.userFamily = userFamily;
    this.tnUser = tnUser;

    // Field initializers have already run at this point, so init starts from NON-TN and -1 and
    // only overwrites them in the branches it takes.
    init();
  }

  private void init()
  {
    if (tnUser)
    {
      // family should look like 'tn52_sn', usually...
      if (userFamily != null && userFamily.length() > 3)
      {
        // Families starting with 'tnmap' skip version parsing and are fixed at TNMAPS with version
        // 52.
        if (userFamily.startsWith("tnmap"))
        {
          userType = TN_MAP;
          clientMajorVersion = 52;
        }
        else
        {
          // The family was checked to be longer than 3 characters, so substring(2, 4) stays in
          // range. A family like 'tnab_x' gives 'ab', which fails to parse and falls back to 30.
          try
          {
            clientMajorVersion = Integer.parseInt(userFamily.substring(2, 4)); // chars 3-4
          }
          catch (NumberFormatException e)
          {
            clientMajorVersion = 30; // no version in the family: as a short family
          }

          // Below 50 is TN30, 50 to 51 is TN50, and 52 and up is TN52; the supports checks use the
          // same bounds.
          if (clientMajorVersion < 50)
          {
            userType = TN_30;
          }
          else
          {
            if (clientMajorVersion >= 50 && clientMajorVersion <= 51)
            {
              userType = TN_50;
            }
            else
            {
              if (clientMajorVersion >= 52)
              {
                userType = TN_52;
              }
            }
          }
        }
      }
      else
      {
        // A null family, or one of at most three characters, counts as TN30 with version 30.
        userType = TN_30;
        clientMajorVersion = 30;
      }
    }
    else
    {
      // assume oru as default type here
      if (TN_ORU.equals(userFamily))
      {
        // Only an exact TN_ORU family changes anything here; any other non-TN family keeps NON-TN
        // and -1.
        userType = TN_ORU;
        clientMajorVersion = 52;
      }
    }
  }

  public long getAddressId()
  {
    return addressId;
  }

  public void setAddressId(long addressId)
  {
    this.addressId = addressId;
  }

  public String getUserType()
  {
    return userType;
  }

  public void setUserType(String userType)
  {
    this.userType = userType;
  }

  public String getUserFamily()
  {
    return userFamily;
  }

  public void setUserFamily(String userFamily)
  {
    this.userFamily = userFamily;
  }

  public String getPtn()
  {
    return ptn;
  }

  public void setPtn(String ptn)
  {
    this.ptn = ptn;
  }

  public boolean isFreeTripsLeft()
  {
    return freeTripsLeft;
  }

  public void setFreeTripsLeft(boolean freeTripsLeft)
  {
    this.freeTripsLeft = freeTripsLeft;
  }

  public int getClientMajorVersion()
  {
    return clientMajorVersion;
  }

  public void setClientMajorVersion(int clientMajorVersion)
  {
    this.clientMajorVersion = clientMajorVersion;
  }

  public boolean isTnUser()
  {
    return tnUser;
  }

  public void setTnUser(boolean tnUser)
  {
    this.tnUser = tnUser;
  }

  public long getUserId()
  {
    return userId;
  }

  public void setUserId(long userId)
  {
    this.userId = userId;
  }

  /**
   * For a TN user exactly one of the first three checks is true, because their ranges together
   * cover every int. A non-TN user can pass only supportsORUStops.
   */
  public boolean supportsRecentStopsOnly()
  {
    return (tnUser && clientMajorVersion < 50);
  }

  public boolean supportsFavoritesOnly()
  {
    return (tnUser && clientMajorVersion >= 50 && clientMajorVersion <= 51);
  }

  public boolean supportsReceivedAddresses()
  {
    return (tnUser && (clientMajorVersion >= 52));
  }

  /**
   * Whether recipient is a non-TN ORU user.
   */
  public boolean supportsORUStops()
  {
    return (!tnUser && (clientMajorVersion >= 52));
  }


  /**
   * Whether recipient is a Sprint Navigator user.
   */
  public boolean hasSprintNavigator()
  {
    // String.valueOf turns a null family into the text 'null', so a null family returns false
    // instead of throwing.
    return (String.valueOf(userFamily).endsWith("_sn"));
  }

    
  /**
   * Whether recipient is a BellMobility user.
   */
  public boolean isBell()
  {
    // The '_bellmob' match must start after index 0, so a family that begins with it matches only
    // through the '_blm' ending.
    return (userFamily != null && 
            (userFamily.endsWith("_blm") ||
             userFamily.indexOf("_bellmob") > 0));
  }

  
  /**
   * Whether recipient is a Rogers user.
   */
  public boolean isRogers()
  {
    return (userFamily != null && userFamily.endsWith("_rogers"));
  }


  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<recipient ");
    buf.append("ptn=").append(ptn).append(" ");
    buf.append("userid=").append(userId).append(" ");
    buf.append("type=").append(userType).append(" ");
    buf.append("family=").append(userFamily).append(" ");
    buf.append("addrId=").append(addressId).append(" ");
    buf.append("tnuser=").append(tnUser).append(" ");
    buf.append("clientVersion=").append(clientMajorVersion).append(" ");
    buf.append("freeTrips=").append(freeTripsLeft).append(" ");
    buf.append(">");
    
    return buf.toString();
  }

}

/*
 * Sends trip and recent-stop requests over the databus through DatabusHelper.sendRequest, and
 * hands the reply back as a TripStatus. Each public operation opens a CliTransaction tagged
 * "MODULE" that records the user id, and completes it on both the success path and the error path.
 * The overloads without userIdType pass null to the full version. When the databus hands back an
 * Exception, it is recorded on the transaction and turned into a TripStatus with a connection
 * error. fetchRecentStop is fetchTrip with type RECENTSTOPS and style ONE.
 */
package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.teletrip.Error;
import com.fenvovel.xnav.teletrip.TripCreateParam;
import com.fenvovel.xnav.teletrip.TripSearchParam;
import com.fenvovel.xnav.teletrip.TripStatus;
import com.televigation.db.trip.Stop;

import java.io.Serializable;

/**
 * TeleTrip serves as an XNav Client to the trip service.
 */
public class TeleTrip 
{      
  public static final String VERSION        = "1";

  
  public TeleTrip(){
  }

  public TripStatus createRecentStop(String userId, Stop stop) {
      return this.createRecentStop(userId, stop, null);
      
  }

  /**
   * The type is fixed to RECENTSTOPS, and userIdType is passed through without any check, so it
   * may be null.
   */
  public TripStatus createRecentStop(String userId, Stop stop, String userIdType) {
      CliTransaction txn = new CliTransaction("MODULE");
      txn.setFunctionName("Xnavclient: createRecentStop");
      txn.addData("PARAM", "&userId=" + userId);

      TripCreateParam createParam = new TripCreateParam();
      createParam.setUserId(userId);
      createParam.setType("RECENTSTOPS");
      createParam.setTypeUserId(userIdType);
      createParam.setStop(stop);

      // sendRequest hands back a failure as an Exception value rather than throwing it, so the
      // result must be tested with instanceof before it is cast.
      Serializable data = DatabusHelper.sendRequest("trip.createRecentStop", "1", createParam);
      if (data instanceof Exception) {
          txn.setStatus((Exception) data);
          txn.complete();
          return createErrorStatus((Exception) data);
      }
      txn.complete();
      return (TripStatus)data;
  }

  public TripStatus deleteRecentStop(String userId, String stopId) {
      CliTransaction txn = new CliTransaction("MODULE");
      txn.setFunctionName("Xnavclient: deleteRecentStop");
      txn.addData("PARAM", "&userId=" + userId);
      TripSearchParam searchParam = new TripSearchParam();
      searchParam.setUserId(userId);
      searchParam.setStopId(stopId);

      Serializable data = DatabusHelper.sendRequest("trip.deleteRecentStop", "1", searchParam);
      if (data instanceof Exception) {
          txn.setStatus((Exception) data);
          txn.complete();
          return createErrorStatus((Exception) data);
      }
      txn.complete();
      return (TripStatus)data;
  }

  public TripStatus fetchTrip(String type,
      String style,
      String order,
      String sort,
      String userId,
      String id){
      
      return this.fetchTrip(type, style, order, sort, userId, id, null);
  }
  
  public TripStatus fetchTrip(String type,
      String style,
      String order,
      String sort,
      String userId,
      String id, String userIdType){
      CliTransaction txn = new CliTransaction("MODULE");
      txn.setFunctionName("Xnavclient: fetchTrip");
      txn.addData("PARAM", "&userId=" + userId);
      TripSearchParam searchParam = new TripSearchParam();
      
      searchParam.setTypeAttr(type);
      searchParam.setStyleAttr(style);
      // Order and sort are applied only when style is ALL and type is MYTRIPS or STOP. For
      // example, main passes RECENTSTOPS, ALL and BYID, so BYID is dropped here.
      if (order != null && "ALL".equals(style) && ("MYTRIPS".equals(type) || "STOP".equals(type))) {
     	searchParam.setOrderAttr(order);
      }
      if (sort != null && "ALL".equals(style) && ("MYTRIPS".equals(type) || "STOP".equals(type))) {
      	 searchParam.setSortAttr(sort);
      }
      // A null or empty userId leaves all user fields unset. Any userIdType other than USERID or
      // PHONENO is ignored, but the userId itself is still set.
      if (userId != null && !"".equals(userId)) {
         if (null != userIdType && ("USERID".equals(userIdType) || "PHONENO".equals(userIdType)))
         {
        	searchParam.setTypeUserId(userIdType); 
         }
         
         searchParam.setUserId(userId);
      }
      // Stop-like types put the id into stopId, and all other types put it into tripId. An empty
      // id, such as the "" that main passes, sets neither.
      if (id != null && !"".equals(id)) {
      	 if("STOP".equals(type) || "RECENTSTOPS".equals(type) || "RECENTSTOPANDHOMEWORK".equals(type)) {
      	    searchParam.setStopId(id);
      	 } else {
           searchParam.setTripId(id);
      	 }
      }

      Serializable data = DatabusHelper.sendRequest("trip.fetchTrip", "1", searchParam);
      if (data instanceof Exception) {
          txn.setStatus((Exception) data);
          txn.complete();
          return createErrorStatus((Exception) data);
      }
      txn.complete();
      return (TripStatus)data;
  }
  
  public TripStatus fetchRecentStop(String userId, String stopId) {
      return fetchTrip("RECENTSTOPS", "ONE", null, null, userId, stopId);
  }

  public TripStatus fetchRecentStop(String userId, String stopId, String userIdType) {
      return fetchTrip("RECENTSTOPS", "ONE", null, null, userId, stopId, userIdType);
  }

  /**
   * Every exception maps to CONNECTION_ERROR, whatever its type. The message joins the text for
   * that code with the exception's own message, separated by ": ".
   */
  private TripStatus createErrorStatus(Exception e) {
      TripStatus status = new TripStatus();
      status.setErrorCode(Error.CONNECTION_ERROR);
      status.setErrorMessage(Error.get(Error.CONNECTION_ERROR) + ": " + e.getMessage());
      return status;
  }


  /**
   * Main 
   */
  public static void main(String args[]){
		 // Fetches all recent stops for user 18056 in BYID order. The sort value is ignored
		 // because the type is RECENTSTOPS.
		 TripStatus tripStatus = new TeleTrip().fetchTrip("RECENTSTOPS", "ALL", "BYID", "DESCEND", String.valueOf(18056), "");
		  
		 System.out.println(tripStatus.getStatus());
		 System.out.println(tripStatus.getErrorCode());
		 
         System.exit(0);
  }
  
}

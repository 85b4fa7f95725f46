package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.teletrip.FavoriteQueryParameter;
import com.fenvovel.xnav.teletrip.FavoriteStatus;
import com.fenvovel.xnav.teletrip.FavoriteSyncParameter;
import com.fenvovel.xnav.teletrip.SourceTypes;
import com.fenvovel.xnav.teletrip.StatusTypes;
import com.televigation.db.trip.Stop;
import com.televigation.log.TVCategory;

/**
 * <p>
 * Favorite client
 * <p>
 */
public class Favorite
{
	/**
	 * Sent with every request next to the operation name, so all calls of this class share one
	 * protocol version.
	 */
	private static final String VERSION = "1.0";
    public static TVCategory logger = TVCategory.getInstance(Favorite.class.getName());
	/**
	 * Synchronizes the user's favorites: adds, deletes and updates the given ones.
	 * @param lUserId
	 * @param lastOperationId
	 * @param source
	 * @param addingFavorites
	 * @param deletedIds
	 * @param updatedFavorites
	 * @return the sync status
	 */
	public FavoriteStatus sync(long lUserId, long lastOperationId, String source, Stop[] addingFavorites, long[] deletedIds, Stop[] updatedFavorites)
	{
		// Each call opens its own transaction record and completes it on both the error and the
		// success path. A return that skips complete() leaves the record open.
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: syncFavorite");
		trans.addData("PARAM", "&userId=" + lUserId);
		// Only added and updated stops are passed through processStop with the source. Deletions
		// travel as bare ids and are not touched.
		addingFavorites = SourceTypes.processStop(addingFavorites, source);
		updatedFavorites = SourceTypes.processStop(updatedFavorites, source);
		
		FavoriteSyncParameter param = new FavoriteSyncParameter(lUserId, lastOperationId, source, addingFavorites, deletedIds, updatedFavorites);

		// sendRequest reports failure by returning the Exception instead of throwing it, so the
		// result type is checked before any cast.
		Object res = DatabusHelper.sendRequest("favorite.sync", VERSION, param);
		if (res instanceof Exception)
		{
			trans.setStatus((Exception) res);
			trans.complete();
			// Failure is returned as a status with STATUS_UNKNOWN_ERROR, never thrown. Callers
			// must inspect the status code.
			return createErrorStatus((Exception) res);
		}
		else
		{
			trans.complete();
			// Any non-exception result is cast. A reply of another type throws ClassCastException
			// after the transaction has already been completed.
			return (FavoriteStatus) res;
		}

	}
	
	/**
	 * Fetch n more favorites after the given one.
	 * @param lUserId
	 * @param lastFavoriteId
	 * @param count
	 * @return an array of Stop.
	 */
	public Stop[] fetchMoreFavorite(long lUserId, long lastFavoriteId, int count)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: fetchMoreFavorite");
		trans.addData("PARAM", "&userId=" + lUserId + "&lastStopId=" + lastFavoriteId);
		FavoriteQueryParameter param = new FavoriteQueryParameter();
		param.setUserId(lUserId);
		param.setLastStopId(lastFavoriteId);
		param.setCount(count);

		Object res = DatabusHelper.sendRequest("favorite.fetchMore", VERSION, param);
		if (res instanceof Exception)
		{
			logger.error(res);
			trans.setStatus((Exception) res);
			trans.complete();
			// An error returns an empty array, which callers cannot tell apart from there being no
			// further favorites.
			return new Stop[0];
		}
		else
		{
			trans.complete();
			return (Stop[]) res;
		}

	}
	
	/**
	 * Same failure contract as fetchMoreFavorite. The logged PARAM labels lastOperationId as
	 * stopId.
	 */
	public Stop[] queryFavorite(long userId, long lastOperationId, int count, String source)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: queryFavorite");
		trans.addData("PARAM", "&userId=" + userId + "&stopId=" + lastOperationId);

		Object res = DatabusHelper.sendRequest("favorite.query", VERSION, new FavoriteQueryParameter(userId, lastOperationId, count, source));
		if (res instanceof Exception)
		{
			logger.error(res);
			trans.setStatus((Exception) res);
			trans.complete();
			return new Stop[0];
		}
		else
		{
			trans.complete();
			return (Stop[]) res;
		}
	}

	/**
	 * add one favorite address to back end.
	 * 
	 * @param lUserId
	 * @param source
	 * @param addr
	 * @return the add status
	 */
	public FavoriteStatus addFavoriteAddress(long lUserId, String source, Stop addr)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: addFavorite");
		trans.addData("PARAM", "&userId=" + lUserId);
		Stop[] stops = SourceTypes.processStop(new Stop[] { addr }, source);
		// Single-item calls put the current time in the slot that sync fills with lastOperationId.
		// The delete and update slots stay null.
		Object res = DatabusHelper.sendRequest("favorite.add", VERSION, new FavoriteSyncParameter(lUserId,System.currentTimeMillis(),source, stops, null, null));
		if (res instanceof Exception)
		{
			trans.setStatus((Exception)res);
			trans.complete();
			return createErrorStatus((Exception) res);
		}
		else
		{
			trans.complete();
			return (FavoriteStatus)res;
		}
	}

	/**
	 * @param uid
	 * @param source
	 * @param stopIds
	 * @return the delete status
	 */
	public FavoriteStatus deleteFavoriteAddress(long uid, String source, long[] stopIds)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: deleteFavoriteAddress");
		trans.addData("PARAM", "&userId=" + uid);
		// Only the deleted-id slot is filled, and the ids skip processStop.
		Object res = DatabusHelper.sendRequest("favorite.delete", VERSION, new FavoriteSyncParameter(uid, System.currentTimeMillis(), source, null, stopIds, null));
		if (res instanceof Exception)
		{
			trans.setStatus((Exception)res);
			trans.complete();
			return createErrorStatus((Exception) res);
		}
		else
		{
			trans.complete();
			return (FavoriteStatus)res;
		}
	}
	/**
	 * @param uid
	 * @param source
	 * @param favorite
	 * @return the update status
	 */
	public FavoriteStatus updateFavoriteAddress(long uid, String source,Stop favorite)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: updateFavoriteAddress");
		trans.addData("PARAM", "&userId=" + uid);
		Stop[] stops = SourceTypes.processStop(new Stop[]{favorite}, source);
		Object res = DatabusHelper.sendRequest("favorite.update", VERSION, new FavoriteSyncParameter(uid, System.currentTimeMillis(), source, null, null, stops));
		if (res instanceof Exception)
		{
			trans.setStatus((Exception)res);
			trans.complete();
			return createErrorStatus((Exception) res);
		}
		else
		{
			trans.complete();
			return (FavoriteStatus)res;
		}
	}
	
	/**
	 * Return current favorite address count of the given user.
	 *
	 * @param lUserId - the user
	 * @return favorite count, or -1 on failure
	 */
	public int favoriteCount(long lUserId)
	{
		CliTransaction trans = new CliTransaction("MODULE");
		trans.setFunctionName("Xnavclient: favoriteCount");
		trans.addData("PARAM", "&userId=" + lUserId);
		FavoriteQueryParameter param = new FavoriteQueryParameter();
		param.setUserId(lUserId);
		Object res = DatabusHelper.sendRequest("favorite.count", VERSION, param);
		if (res instanceof Exception)
		{
			logger.error(res);
			trans.setStatus((Exception) res);
			trans.complete();
			// -1 marks failure, so it stays distinct from a real count of zero.
			return -1;
		}
		else
		{
			trans.complete();
			// Unboxing a null reply would throw NullPointerException here.
			return (Integer)res;
		}
	}
	
    /**
     * Log the Exception and create a failed FavoriteStatus.
     * 
     * @param res The Exception instance
     * @return a FavoriteStatus instance with the failure status code.
     */
    private FavoriteStatus createErrorStatus(Exception res)
    {
        // Every status-returning error path logs here, so those callers do not log themselves,
        // unlike the array and count methods.
        logger.error(res);
        FavoriteStatus errorStatus = new FavoriteStatus();
        errorStatus.setStatusCode(StatusTypes.STATUS_UNKNOWN_ERROR);
        return errorStatus;
    }
    
	/**
	 * Manual check that prints one user's favorite count, or -1 when the request fails.
	 */
	public static void main(String[] args) {
		int count = new Favorite().favoriteCount(22379);
		System.out.println("Favorite count:"+count);
	}
}

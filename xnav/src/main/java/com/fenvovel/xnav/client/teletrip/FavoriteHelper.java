/*
 * Wraps the client side of the favorites service. Every public method asks the shared
 * ServiceManager for a FavoriteRequest under FAVORITE_SERVICE with one operation code. It then
 * sets the user id, the fields that operation needs and the runtime context string, sends the
 * request, and passes the response to XNavClientHelperUtil.checkResponseCode before reading any
 * result from it. The class keeps no fields, so calls share no state on the client side. Most
 * calls pass a caller-given priority to createServiceRequest; the two fetch-all calls, the two
 * QUERY_FAVORITES calls and syncFavorites use the overload without one. getFavorites and
 * fetchFavoritesInCategory reuse the QUERY_FAVORITES operation of queryFavorites, and
 * fetchFavoritesInCategory filters the returned nodes down to stops.
 */
package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.backend.datatype.teletrip.IFavoriteResponse;
import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.teletrip.FavoriteCategory;
import com.fenvovel.xnav.datatype.teletrip.FavoriteRequest;
import com.fenvovel.xnav.datatype.teletrip.FavoriteResponse;
import com.fenvovel.xnav.datatype.teletrip.Stop;

import java.util.ArrayList;
import java.util.List;

/**
 * Client calls to the teletrip favorite service (service type 30); each method
 * sends one request with its own request id.
 */
public class FavoriteHelper
{
    /**
     * Sends the given categories in the created-categories field of a CREATE_FAVORITE_CATEGORY
     * request and returns the categories read from the response's created-categories field. The
     * caller's priority is passed to createServiceRequest unchanged.
     */
    public IFavoriteCategory[] addFavoriteCategories(long userId,
                                                     IFavoriteCategory[] categories,
                                                     int priority,
                                                     String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        // The cast relies on the service manager returning a FavoriteRequest for FAVORITE_SERVICE;
        // any other request type fails here with a ClassCastException before anything is sent.
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.CREATE_FAVORITE_CATEGORY, priority);
        
        request.setUserId(userId);
        request.setCreatedCategories(categories);
        request.setContextString(runtimeParaStr);
        
        // send() delivers the request and returns the reply object, which is cast to
        // FavoriteResponse, so a different reply type fails with a ClassCastException.
        FavoriteResponse response = (FavoriteResponse) request.send();
        // The response code is checked before the result is read, so the returned categories come
        // only from a response that got through this check; every method in this class follows the
        // same order.
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getCreatedCategories();
    }
    
    /**
     * Same flow as addFavoriteCategories but for stops: the stops travel in the created-items
     * field of a CREATE_FAVORITE request, and the result is read back from the response's created
     * items.
     */
    public IPersonalStop[] addFavorites(long userId,
                                        IPersonalStop[] stops,
                                        int priority,
                                        String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.CREATE_FAVORITE, priority);
        
        request.setUserId(userId);
        request.setCreatedItems(stops);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getCreatedItems();
    }
    
    /**
     * Turns recent stops into favorites. The recent stop ids go in the favorite-ids field, the
     * same field that setFavoritesToCategory and removeFavoritesFromCategory use, and categoryId
     * names the target category. The new favorites are returned from the response's created items,
     * as in addFavorites.
     */
    public IPersonalStop[] addFavoritesFromRecentStop(long userId,
                                                      long[] stopIds,
                                                      long categoryId,
                                                      int priority,
                                                      String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.CREATE_FAVORITE_FROM_RECENT_STOP, priority);
        
        request.setUserId(userId);
        request.setFavoriteIds(stopIds);
        request.setCategoryId(categoryId);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getCreatedItems();
    }
    
    /**
     * Deletes categories by id only: each id becomes a fresh FavoriteCategory whose folder id is
     * the only field this method sets, and those stubs are sent as the deleted categories of a
     * DELETE_FAVORITE_CATEGORY request.
     */
    public void deleteFavoriteCategories(long userId,
                                         long[] folderIds,
                                         int priority,
                                         String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.DELETE_FAVORITE_CATEGORY, priority);
        
        // A null folderIds leaves the deleted list null rather than empty, so the request carries
        // no array; an empty folderIds gives an array of length 0.
        IFavoriteCategory[] deleted = null;
        if (null != folderIds)
        {
            deleted = new IFavoriteCategory[folderIds.length];
            
            // One stub per id, in input order: folderIds {7, 9} gives two FavoriteCategory objects
            // with folder ids 7 and 9. Duplicate ids are not removed.
            for (int i = 0; i < folderIds.length; ++i)
            {
                deleted[i] = new FavoriteCategory();
                deleted[i].setFolderId(folderIds[i]);
            }
        }
        
        request.setUserId(userId);
        request.setDeletedCategories(deleted);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }

    /**
     * Mirror of deleteFavoriteCategories for stops: each stop id becomes a new Stop with only its
     * stop id set here, and these are sent as the deleted items of a DELETE_FAVORITE request.
     */
    public void deleteFavorites(long userId,
                                long[] stopIds,
                                int priority,
                                String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.DELETE_FAVORITE, priority);
        
        // Null stopIds sends a null deleted-items array. stopIds {3, 3} sends two Stop stubs, both
        // with id 3, since nothing removes duplicates.
        IPersonalStop[] deleted = null;
        if (null != stopIds)
        {
            deleted = new IPersonalStop[stopIds.length];
            
            for (int i = 0; i < stopIds.length; ++i)
            {
                deleted[i] = new Stop();
                deleted[i].setStopId(stopIds[i]);
            }
        }
        
        request.setUserId(userId);
        request.setDeletedItems(deleted);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }

    /**
     * Fetches all of the user's favorites in one GET_ALL_FAVORITES request with no priority
     * argument, and returns the response's tree container as is, without filtering.
     */
    public ITreeNodeContainer fetchAllFavoriteNodes(long userId,
                                                    String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.GET_ALL_FAVORITES);
        
        request.setUserId(userId);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getDataContainer();
    }
    
    /**
     * Unlike fetchAllFavoriteNodes, this uses GET_ALL_FAVORITES_CLIENT and casts the reply to the
     * IFavoriteResponse interface instead of FavoriteResponse. It returns the whole checked
     * response, so the caller reads the parts it needs.
     */
    public IFavoriteResponse fetchAllFavoriteNodesForClient(long userId,
                                                    String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.GET_ALL_FAVORITES_CLIENT);
        
        request.setUserId(userId);
        request.setContextString(runtimeParaStr);
        
        IFavoriteResponse response = (IFavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response;
    }
    
    /**
     * Paged fetch without a search term: delegates to queryFavorites with a null keyword, so both
     * share one QUERY_FAVORITES request shape.
     */
    public ITreeNode[] getFavorites(long userId,
                                    long categoryId,
                                    int startIdx,
                                    int endIdx,
                                    String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        return queryFavorites(userId, categoryId, null, startIdx, endIdx, runtimeParaStr);
    }
    
    /**
     * Sends the category, keyword and start and end indexes to QUERY_FAVORITES without checking
     * them, so only the service interprets the index range and a null keyword. Returns the
     * response's favorite nodes unfiltered; fetchFavoritesInCategory shows how to keep only stops.
     */
    public ITreeNode[] queryFavorites(long userId,
                                      long categoryId,
                                      String keyword,
                                      int startIdx,
                                      int endIdx,
                                      String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.QUERY_FAVORITES);
        
        request.setUserId(userId);
        request.setCategoryId(categoryId);
        request.setResultStartIdx(startIdx);
        request.setResultEndIdx(endIdx);
        request.setKeyword(keyword);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getFavorites();
    }
    
    /**
     * Reads a whole category through QUERY_FAVORITES and keeps only the nodes that are
     * IPersonalStop, in the order the response gives them. The result is never null: a null
     * favorites array, or one with no stops, gives an empty array.
     */
    public IPersonalStop[] fetchFavoritesInCategory(long userId,
                                                    long categoryId,
                                                    String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        // REQUEST TO get favorites
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.QUERY_FAVORITES);
        
        request.setUserId(userId);
        request.setCategoryId(categoryId);
        // Start index 0 and end index Integer.MAX_VALUE ask for the full range, so the client
        // imposes no page limit; no keyword is set on this request.
        request.setResultStartIdx(0);
        request.setResultEndIdx(Integer.MAX_VALUE);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        List stopList = new ArrayList();
        
        if ( response.getFavorites() != null )
        {
            ITreeNode[] allFavorites = response.getFavorites();
            
            // Nodes that are not IPersonalStop are dropped. A reply of three nodes where the first
            // and third are stops yields an array of length 2 holding those two in their original
            // order.
            for (int i = 0; i < allFavorites.length; i++)
            {
                if ( allFavorites[i] instanceof IPersonalStop )
                {
                    stopList.add(allFavorites[i]);
                }
            }
        }
        
        // Sizing the array to the list lets toArray fill it in place, so the returned array is
        // exactly stopList.size() long.
        IPersonalStop[] stops = new IPersonalStop[stopList.size()];
        stopList.toArray(stops);
        
        return stops;
    }
    
    /**
     * The parent category id travels in the category-id field of a GET_SUB_CATEGRORIES request.
     * The sub-categories are read from the response's created-categories field, the same field the
     * add call returns.
     */
    public IFavoriteCategory[] fetchSubCategories(long userId,
                                                  long parentId,
                                                  int priority,
                                                  String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.GET_SUB_CATEGRORIES, priority);
        
        request.setUserId(userId);
        request.setCategoryId(parentId);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getCreatedCategories();
    }
    
    /**
     * Sets the same request fields as fetchSubCategories, under
     * GET_SUB_CATEGRORIES_WITH_FAVORITE_NUMBER. It returns the whole checked FavoriteResponse
     * instead of one field, so the caller reads every part of the reply itself.
     */
    public FavoriteResponse fetchSubCategoriesWithFavoriteNumbers(long userId,
                                                                  long parentId,
                                                                  int priority,
                                                                  String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.GET_SUB_CATEGRORIES_WITH_FAVORITE_NUMBER, priority);
        
        request.setUserId(userId);
        request.setCategoryId(parentId);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response;
    }
    
    /**
     * Looks up one favorite by id through GET_FAVORITE_BY_ID and returns the single stop from the
     * response's getStop, passed on without a null check.
     */
    public IPersonalStop fetchFavoritesById(long userId,
                                            long favoriteId,
                                            int priority,
                                            String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.GET_FAVORITE_BY_ID, priority);
        
        request.setUserId(userId);
        request.setFavoriteId(favoriteId);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getStop();
    }
    
    /**
     * Sends one favorite id under GET_CATEGORIES_BY_FAVORITE_ID and returns the categories read
     * from the created-categories field, like the other calls that return categories.
     */
    public IFavoriteCategory[] fetchCategoriesByFavoriteId(long userId,
                                                           long favoriteId,
                                                           int priority,
                                                           String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.GET_CATEGORIES_BY_FAVORITE_ID, priority);
        
        request.setUserId(userId);
        request.setFavoriteId(favoriteId);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response.getCreatedCategories();
    }
    
    /**
     * Bundles all client-side changes into one SYNC_FAVORITES request, sent with no priority. The
     * created, updated and deleted stops and categories, the node mapping and the last sync time
     * all go in together, and null arrays are passed on as they are. The whole checked response is
     * returned so the caller can read every part of the reply.
     */
    public FavoriteResponse syncFavorites(long userId,
                                          IPersonalStop[] addedStops,
                                          IPersonalStop[] modifiedStops,
                                          IPersonalStop[] deletedStops,
                                          IFavoriteCategory[] addedCategories,
                                          IFavoriteCategory[] modifiedCategories,
                                          IFavoriteCategory[] deletedCategories,
                                          ITreeNodeMapping mapping,
                                          long lastSyncTime,
                                          String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.SYNC_FAVORITES);
        
        request.setUserId(userId);
        request.setCreatedItems(addedStops);
        request.setUpdatedItems(modifiedStops);
        request.setDeletedItems(deletedStops);
        request.setCreatedCategories(addedCategories);
        request.setUpdatedCategories(modifiedCategories);
        request.setDeletedCategories(deletedCategories);
        request.setMapping(mapping);
        request.setLastSyncTime(lastSyncTime);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
        
        return response;
    }
    
    /**
     * Sends the given categories as updated categories under UPDATE_FAVORITE_CATEGORY; nothing is
     * returned beyond the response check.
     */
    public void updateCategories(long userId,
                                 IFavoriteCategory[] folders,
                                 int priority,
                                 String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.UPDATE_FAVORITE_CATEGORY, priority);
        
        request.setUserId(userId);
        request.setUpdatedCategories(folders);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }

    /**
     * Stop counterpart of updateCategories: the stops go in the updated-items field of an
     * UPDATE_FAVORITE request.
     */
    public void updateFavorites(long userId,
                                IPersonalStop[] stops,
                                int priority,
                                String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.UPDATE_FAVORITE, priority);
        
        request.setUserId(userId);
        request.setUpdatedItems(stops);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }
    
    /**
     * Puts one favorite into several categories: favoriteId names the stop, and the folder ids go
     * through setCategroyIds, the field that removeFavoriteFromCategories also uses.
     */
    public void setFavoriteToCategories(long userId,
                                        long favoriteId,
                                        long[] folderIds,
                                        int priority,
                                        String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.SET_FAVORITE_TO_CATEGORIES, priority);
        
        request.setUserId(userId);
        request.setFavoriteId(favoriteId);
        request.setCategroyIds(folderIds);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }
    
    /**
     * Inverse shape of setFavoriteToCategories: one category id with many favorite ids in the
     * favorite-ids field, under SET_FAVORITES_TO_CATEGORY.
     */
    public void setFavoritesToCategory(long userId,
                                       long categoryId,
                                       long[] favoriteIds,
                                       int priority,
                                       String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.SET_FAVORITES_TO_CATEGORY, priority);
        
        request.setUserId(userId);
        request.setCategoryId(categoryId);
        request.setFavoriteIds(favoriteIds);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }
    
    /**
     * Sets the same fields as setFavoriteToCategories under REMOVE_FAVORITE_FROM_CATEGORIES: one
     * favorite id and the category ids to take it out of.
     */
    public void removeFavoriteFromCategories(long userId,
                                             long favoriteId,
                                             long[] folderIds,
                                             int priority,
                                             String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.REMOVE_FAVORITE_FROM_CATEGORIES, priority);
        
        request.setUserId(userId);
        request.setFavoriteId(favoriteId);
        request.setCategroyIds(folderIds);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }
    
    /**
     * Sets the same fields as setFavoritesToCategory under REMOVE_FAVORITES_FROM_CATEGORY: one
     * category id and the favorite ids to take out of it.
     */
    public void removeFavoritesFromCategory(long userId,
                                            long categoryId,
                                            long[] favorites,
                                            int priority,
                                            String runtimeParaStr)
        throws ServiceOperationException,
               XNavServerResponseException
    {
        FavoriteRequest request = (FavoriteRequest) 
        ServiceManager.getManager().createServiceRequest(ServiceDefinitions.FAVORITE_SERVICE, 
            ServiceDefinitions.REMOVE_FAVORITES_FROM_CATEGORY, priority);
        
        request.setUserId(userId);
        request.setCategoryId(categoryId);
        request.setFavoriteIds(favorites);
        request.setContextString(runtimeParaStr);
        
        FavoriteResponse response = (FavoriteResponse) request.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }
}

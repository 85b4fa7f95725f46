/*
 * Records, for each child label, the set of parent labels it belongs under, along with a child
 * node type and an action type. The add methods either merge into an existing set or create a
 * sorted TreeSet, and getParentLabels reads back the set for one label, or null if the label is
 * unknown.
 */
package com.fenvovel.xnav.datatype;

import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class TreeNodeMapping implements ITreeNodeMapping
{
	private static final long serialVersionUID = -312626415601424690L;

	private int childNodeType;

	/**
	 * A raw map from each child label to a Set of parent labels. getLabelMapping hands out this
	 * live map, and setLabelMapping replaces it without copying.
	 */
	private Map labelMap = new HashMap();

	private int mapActionType;

	public int getChildNodeType()
	{
		return childNodeType;
	}

	/**
	 * @param childNodeType
	 *            the childNodeType to set
	 */
	public void setChildNodeType( int childNodeType )
	{
		this.childNodeType = childNodeType;
	}

	public Map getLabelMapping()
	{
		return labelMap;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fenvovel.kernel.datatype.backend.ITreeNodeMapping#getParentLabels(java.lang.String)
	 */
	public Set getParentLabels( String label )
	{
		return (Set) labelMap.get( label );
	}

	/**
	 * @param mapping
	 *            the labelMap to set
	 */
	public void setLabelMapping( Map mapping )
	{
		labelMap = mapping;
	}

	public int getMapActionType()
	{
		return mapActionType;
	}

	/**
	 * @param mapActionType
	 *            the mapActionType to set
	 */
	public void setMapActionType( int mapActionType )
	{
		this.mapActionType = mapActionType;
	}


	public void addOneToOneChildParentMapping( String child, String parent)
	{
		// For a known child, the existing set is extended in place, so adding the same parent
		// twice leaves only one entry.
		if (labelMap.keySet().contains(child))
		{
			((Set)labelMap.get(child)).add(parent);
		}
		else
		{
		   Set parents = new TreeSet();
		   parents.add(parent);
		   
		   labelMap.put(child, parents);
		}
	}

	/* (non-Javadoc)
	 * @see com.fenvovel.kernel.datatype.backend.ITreeNodeMapping#addChildParentMappingList(java.lang.String, java.util.Set)
	 */
	public void addChildParentMappingList( String child, Set parents )
	{
		if (labelMap.keySet().contains(child))
		{
			((Set)labelMap.get(child)).addAll(parents);
		}
		else
		{
		   // The given set is copied, so when the child is new, the map does not hold the caller's
		   // set.
		   Set tempParents = new TreeSet();
		   tempParents.addAll(parents);
		   
		   labelMap.put(child, tempParents);
		}

	}
	
	public String toString()
	{
		return labelMap.toString();
	}

	
}

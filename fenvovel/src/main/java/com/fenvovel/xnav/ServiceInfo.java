/*
 * Records one service call, holding its service and function names, a start time and a parameter
 * description, and renders them along with the time elapsed since the start.
 */
package com.fenvovel.xnav;

public class ServiceInfo {
	private String serviceName = "";
	private String functionName = "";
	/**
	 * The constructor replaces all four of these defaults because it assigns every field, even
	 * when it is passed null.
	 */
	private long startTime = -1;
	private String paramInfo = "";
	
	public String getParamInfo() {
		return paramInfo;
	}
	public void setParamInfo(String paramInfo) {
		this.paramInfo = paramInfo;
	}
	public ServiceInfo(String serviceName, String functionName, long startTime, String paramInfo) {	
		super();
		this.serviceName = serviceName;
		this.functionName = functionName;
		this.startTime = startTime;
		this.paramInfo = paramInfo;
	}
	public String getFunctionName() {
		return functionName;
	}
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * There is no check here: a start of 1000 and a current time of 1250 give 250, and a current
	 * time before the start gives a negative value.
	 */
	public long getElapseTime(long currentTime) {
		return currentTime-startTime;
	}
	public String toString(){		
		// The clock is read on each call, so printing the same object later shows a larger
		// ElapseTime.
		long currentTime = System.currentTimeMillis();
		StringBuffer sb = new StringBuffer();
		sb.append(" |ServiceName=").append(getServiceName()).append(" ")
		  .append("FunctionName=").append(getFunctionName()).append(" ")
		  .append("ElapseTime=").append(getElapseTime(currentTime)).append(" ")
		  .append("ParaInfo=").append(getParamInfo()).append("|");
		return sb.toString();
	}
}

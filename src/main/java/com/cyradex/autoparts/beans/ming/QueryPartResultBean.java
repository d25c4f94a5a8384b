/*
 * Groups a status code, its description, QueryPartsResult data, a query time and a toast message.
 */
package com.cyradex.autoparts.beans.ming;

public class QueryPartResultBean {
    public String code;
    public String codeDescription;
    public QueryPartsResult data;
    public String queryTime;
    public String toastMessage;
}

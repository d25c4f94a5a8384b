// Stand-in for the MJ SDK's com.mj.sdk.bean.QueryPartsByKeyRequesParams (name spelled as in the SDK).
package com.mj.sdk.bean;

/**
 * Plain bean for a keyword parts query: a query mode, the input text, four boolean flags that
 * start false, and the vehicle, with no checks.
 */
public class QueryPartsByKeyRequesParams {
    public enum QueryMode {
        Manual_Input,
        Voice
    }

    private QueryMode queryMode;
    private String input;
    private boolean secondQuery;
    private boolean parentChild;
    private boolean autoChooseOption;
    private boolean containOperation;
    private CarInfo carInfo;

    public QueryMode getQueryMode() {
        return queryMode;
    }

    public void setQueryMode(QueryMode queryMode) {
        this.queryMode = queryMode;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public boolean isSecondQuery() {
        return secondQuery;
    }

    public void setSecondQuery(boolean secondQuery) {
        this.secondQuery = secondQuery;
    }

    public boolean isParentChild() {
        return parentChild;
    }

    public void setParentChild(boolean parentChild) {
        this.parentChild = parentChild;
    }

    public boolean isAutoChooseOption() {
        return autoChooseOption;
    }

    public void setAutoChooseOption(boolean autoChooseOption) {
        this.autoChooseOption = autoChooseOption;
    }

    public boolean isContainOperation() {
        return containOperation;
    }

    public void setContainOperation(boolean containOperation) {
        this.containOperation = containOperation;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }
}

/*
 * Engineer-list reply whose data is a list of EngineerInfo entries.
 */
package com.mirodex.dr.jjsjhfzs.bean;

import java.util.List;

public class EngineersBean extends BaseResponse<List<EngineerInfo>> {
}

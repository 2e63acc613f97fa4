/*
 * Wraps one list of ProviceEntity objects, which starts empty rather than null.
 */
package com.bradabex.linkroomapp_ibutler.common.entity.datacapsule;

import java.util.ArrayList;

import lombok.Data;

@Data
public class AreaPickerBean {
   private ArrayList<ProviceEntity> cities = new ArrayList<>();
}

/*
 * Spring Data Elasticsearch document stored in the hot_tag index. It pairs creation and update
 * timestamps with a list of nested per-tag counter records.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;
import java.util.List;

import javax.persistence.Id;

import org.springframework.data.elasticsearch.annotations.Document;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Document(indexName = "hot_tag")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HotTag {

    @Id
    String id;
    Date timestamp;
    Date uptTimestamp;
    List<TagStat> hostTags;

    @Data
    public static class TagStat {
        String name;
        int userCount;
        int purchase;
        int docCount;
        int join;
        int click;
        int open;
        int cart;
    }
}
